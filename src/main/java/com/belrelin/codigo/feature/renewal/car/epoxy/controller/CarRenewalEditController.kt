/*
 * Builds the editable add-on list. Each AddonList in the data becomes a coverage row showing its
 * name, description, net premium and selected state, with fixed spacers between rows. Rows that
 * have excess adjustments also get an excess slider. Input from a row is wrapped in an AddOnAction
 * together with that add-on and passed to onAction, so the controller itself holds no state.
 */
package com.belrelin.codigo.feature.renewal.car.epoxy.controller

import app.renewal.addon.AddOnAction
import android.content.Context
import co.obsatix.domain.models.renewal.car.result.AddonList
import com.airbnb.epoxy.TypedEpoxyController
import com.belrelin.codigo.R
import commonmodels.space
import coverage.addOnsHeader
import coverage.policyCoverageItem
import logging.AppLogger

class CarRenewalEditController(private val context:Context
    ,  private val onAction: (AddOnAction) -> Unit )  : TypedEpoxyController<List<AddonList>>() {


    private fun bindAddon(list: List<AddonList>) {
        space {
            id("topSpace")
            height(24)
        }

        addOnsHeader {
            id("addOnsHeader")
            setTitle()


        }
        space {
            id("divider space")
            height(24)
        }
        list.forEach { cars ->
            policyCoverageItem {
                // Both the row id and its spacer id come from the add-on id, so add-on ids must be
                // unique within the list.
                id(cars.id)
                heading(cars.name)
                description(cars.desc)
                coverageCost(context.getString(R.string.singapore_dollar_text, cars.netPremium))
                coverageSelected(cars.isSelected)
                showSlider(cars.excessAdjustmentList.isNotEmpty())
                // The slider runs from defaultExcess to the last adjustment. With defaultExcess
                // 1000 and adjustments [1500, 2000, 3000], the range is 1000 to 3000, and the
                // current position is excessOverride.
                if(cars.excessAdjustmentList.isNotEmpty()) {
                    exceedStart(cars.defaultExcess)
                    exceedEnd(cars.excessAdjustmentList.last().toLong())
                    excessOverride(cars.excessOverride)
                    defaultExceed(cars.defaultExcess)
                    // The value the icon callback receives is sent with the add-on as a
                    // SliderChangeAction.
                    coverageIcon {

                        onAction(AddOnAction.SliderChangeAction(it!!, cars))
                    }
                }
                // Only the second callback argument is used. It is sent with the add-on as a
                // PolicyCoverageAction, and the first argument is ignored.
                sliderChange { b, f ->
                    onAction(AddOnAction.PolicyCoverageAction(cars, f!!))

                }
            }
            space {
                id("space bottom ${cars.id}")
                height(24)
            }
        }



        space {
            id("space 4")
            height(24)
        }

    }

    override fun buildModels(data: List<AddonList>) {
        bindAddon(data)

    }


    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
        AppLogger.e("Swallowed exception ${exception.localizedMessage}")
        exception.printStackTrace()
    }
}
