package app.patient.detail

import android.content.Context
import android.widget.ArrayAdapter
import app.R

/**
 * Nationality drop-down: one row per country name, in the order of the country list.
 */
class CountryListAdaptor(
    context: Context,
    countries: List<String?>
) : ArrayAdapter<String>(context, R.layout.dashboard_dropdown_item, countries.map { it.orEmpty() })
