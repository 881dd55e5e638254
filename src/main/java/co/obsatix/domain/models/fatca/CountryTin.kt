package co.obsatix.domain.models.fatca

import co.obsatix.domain.models.DomainModel

data class CountryTin(val country: CountryIH,
                      val tin: String,
                      val haveTin: Boolean,
                      val noTinReason: NoTinReason?,
                      val index: Int) : DomainModel<CountryTin> {
  /**
   * Identity uses tin alone, so entries for different countries sharing a tin count as one item.
   */
  override fun areItemsTheSame(item: CountryTin) = this.tin == item.tin

  override fun areContentsTheSame(item: CountryTin) = this == item
}
