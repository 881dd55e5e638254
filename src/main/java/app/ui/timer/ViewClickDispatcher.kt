/*
 * Sends each click to one of several handlers, chosen by kind. Each handler reads two inputs:
 * host, which is the screen or row holder, and extra, which is the data bound to the clicked view.
 * Kind 0 is a generic callback. The others toggle expandable rows, start an email intent, or log a
 * banner tap and route it by its call-to-action fields. A kind that does not match the types of
 * host and extra fails only at click time.
 */
package app.ui.timer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import co.obsatix.domain.models.Faq
import co.obsatix.domain.models.contactus.ContactUs
import co.obsatix.domain.models.promotion.OfferDetail
import com.belrelin.codigo.R
import com.belrelin.codigo.entry.main.MainActivity
import app.analytics.ClarityTracker
import app.coverage.ExcessSliderModel
import app.extensions.hide
import app.extensions.visible
import app.navigation.Navigator.Companion.open
import app.referral.ReferralFragment
import app.webview.ProductDetailWebViewFragment
import app.contactus.ContactUsFragment
import news.detail.OfferDetailFragment
import viewholders.ExpandableFaqViewHolder

/** Click listener shared by several screens; [kind] selects the handler, [host] and [extra] are its inputs. */
class ViewClickDispatcher(val kind: Int, val host: Any, val extra: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The first element of the pair is ignored.
                val (_, block) = host as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val onAction = block as (Any) -> Unit
                onAction(extra)
            }
            1 -> {
                host as ContactUsFragment
                val model = extra as ContactUs
                ClarityTracker.trackEvent(
                    "Customer service on tap",
                    "Contact method",
                    "Email"
                )
                val email = model.customerService.email
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
                // Without a mail app to handle the mailto intent, the tap silently does nothing
                // instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(host.requireContext().packageManager) != null) {
                    host.startActivity(intent)
                }
            }
            2 -> {
                host as ExpandableFaqViewHolder
                val model = extra as Faq
                // Toggles the row. Collapsing clears isChecked, uses the bold font and sets the
                // arrow to 360°. Expanding sets isChecked, uses the regular font and sets the
                // arrow to 180°. For example, a collapsed row tapped once ends expanded with its
                // arrow flipped.
                val isExpanded = host.binding.expandableLayout.isExpanded()
                isExpanded.let {
                    val arrowDegree = if (it) {
                        model.isChecked = false
                        host.binding.expandableLayout.setExpanded(false)
                        host.binding.headerText.typeface =
                            ResourcesCompat.getFont(host.itemView.context, R.font.lato_bold)
                        360f
                    } else {
                        // onExpandFaq is called before the row opens, and only on the expanding
                        // path.
                        host.onExpandFaq(false, model.id)
                        model.isChecked = true
                        host.binding.expandableLayout.setExpanded(true)
                        host.binding.headerText.typeface =
                            ResourcesCompat.getFont(host.itemView.context, R.font.lato_regular)
                        180f
                    }
                    host.binding.arrowIcon.rotation = arrowDegree
                }
            }
            3 -> {
                host as OfferDetailFragment
                val item = extra as OfferDetail
                // Firebase and Clarity both get the value index_title, for example "2_Sale" for
                // index 2 and title Sale.
                host.firebaseAnalytics().log(
                    Bundle().apply {
                        putString(
                            "home_topbannerdetail",
                            "${host.index}_${item.title}"
                        )
                    },
                    "homepage_topbanner_detail_tap"
                )
                ClarityTracker.trackEvent(
                    "homepage topbanner detail tap",
                    "home_topbannerdetail",
                    "${host.index}_${item.title}"
                )
                // These events are logged first. A ctaType that matches no branch below then
                // leaves the tap with no navigation.
                when (item.ctaType) {
                    "referral" -> {
                        // A present mainToken opens the referral screen directly; otherwise the
                        // view model is asked to request the referral.
                        if (host.eventTracker.mainToken != null) {
                            host.navigator().open(ReferralFragment::class.java)
                        } else {
                            host.viewModel.requestReferral()
                        }
                    }
                    "buy", "product" -> {
                        // With the safe cast, a host activity that is not MainActivity only pops
                        // the stack.
                        host.navigator().popBackStack(null)
                        (host.requireActivity() as? MainActivity)?.showInsureTab()
                    }
                    "other" -> {
                        when {
                            // With ctaType "other" and navigationPage "default", the web view gets
                            // the fragment's ctaLink, not a field of the item.
                            item.ctaType == "other" && item.navigationPage == "default" -> {
                                host.navigator().push(
                                    ProductDetailWebViewFragment.newInstance(host.ctaLink),
                                    null
                                )
                            }
                            else -> {
                                // A navigationPage not listed here leads to no navigation.
                                when (item.navigationPage) {
                                    "promotions" -> {
                                        host.navigator().popBackStack(null)
                                        (host.requireActivity() as? MainActivity)?.showPromotions()
                                    }
                                    "insure" -> {
                                        host.navigator().popBackStack(null)
                                        (host.requireActivity() as? MainActivity)?.showInsureTab()
                                    }
                                    "referral" -> {
                                        if (host.eventTracker.mainToken != null) {
                                            host.navigator().open(ReferralFragment::class.java)
                                        } else {
                                            host.viewModel.requestReferral()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "promo" -> {
                        host.navigator().popBackStack(null)
                        (host.requireActivity() as? MainActivity)?.showPromotions()
                    }
                }
            }
            else -> {
                val model = extra as ExcessSliderModel
                (host as ExcessSliderModel.Holder).let {
                    // Only VISIBLE counts as open, so INVISIBLE and GONE both expand the body on
                    // tap. The label swaps between adjustTitle and adjustDescription, and the
                    // arrow turns to match.
                    if (it.coverageBodyContainer.visibility == View.VISIBLE) {
                        it.coverageBodyContainer.hide()
                        it.tvMoreLess.text = model.adjustTitle
                        it.ivMoreLessIndicator.rotation = 360f
                    } else {
                        it.coverageBodyContainer.visible()
                        it.tvMoreLess.text = model.adjustDescription
                        it.ivMoreLessIndicator.rotation = 180f
                    }
                }
            }
        }
    }
}
