/*
 * Builds a CustomerMapper from the supplied DateFormatter and serves it through both the Factory
 * and Supplier2 interfaces.
 */
package app.di

import app.claim.mapper.CustomerMapper
import app.util.Supplier
import app.util.Supplier2
import app.util.date.DateFormatter
import dagger.internal.Factory

class CustomerMapperFactory(
    private val dateFormatterProvider: Supplier<DateFormatter>
) : Factory<CustomerMapper>, Supplier2<CustomerMapper> {
    override fun get(): CustomerMapper {
        return CustomerMapper(dateFormatterProvider.get())
    }
}
