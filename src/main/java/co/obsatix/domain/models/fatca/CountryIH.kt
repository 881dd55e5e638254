/*
 * A country value whose DomainModel methods match items by code and compare contents across all
 * four fields.
 */
package co.obsatix.domain.models.fatca

import co.obsatix.domain.models.DomainModel

data class CountryIH(val code: String,
                     val description: String,
                     val label: String,
                     val countryCode: String) : DomainModel<CountryIH> {
  override fun areItemsTheSame(item: CountryIH) = this.code == item.code

  override fun areContentsTheSame(item: CountryIH) = this == item

  /**
   * Its text form is the description alone.
   */
  override fun toString(): String {
    return description
  }
}
