package co.obsatix.domain.models.fatca

import co.obsatix.domain.models.DomainModel

data class CountryTin(val country: CountryIH,
                      val tin: String,
                      val haveTin: Boolean,
                      val noTinReason: NoTinReason?,
                      val index: Int) : DomainModel<CountryTin> {
  /**
   * Identity uses the country, so entries for different countries are distinct items even when they share a tin.
   */
  override fun areItemsTheSame(item: CountryTin) = this.country == item.country

  override fun areContentsTheSame(item: CountryTin) = this == item
}
