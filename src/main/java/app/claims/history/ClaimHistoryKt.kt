/*
 * Builds the claim-history dialog and the cards it can show: the travel dates and country of a
 * claim, its submission details, a selectable card with the claim number, and a pulsing
 * placeholder card. showClaimHistory collects the state flow into uiState and hands it, with the
 * state, to ClaimHistoryListContent, which fills the list. Every function follows one pattern: it
 * calls p with its own fixed key, builds content inside lambdas that may skip, and ends by storing
 * in scope.d a lambda that calls the same function again with the same arguments and changed or 1.
 * showHistoryCard only reports clicks, so selection is decided by the caller.
 */
@file:JvmName("ClaimHistoryKt")

package app.claims.history

import A.A_2
import E.b0_2
import E.k0_2
import E0.D_2
import M.H_2
import M.e0_2
import R.X0_2
import R.u1_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.material.N0_2
import androidx.compose.material.v3_2
import androidx.compose.material.z2_2
import androidx.compose.ui.layout.z_2
import androidx.compose.ui.text.B_2
import co.obsatix.domain.models.claim.history.ClaimHistory
import app.adapters.V_2
import app.adapters.v_2
import app.theme.AppColors
import app.theme.AppTypography
import z.K_2

/** Card with the travelling dates and the country of a claim. */
fun showTravelDates(history: ClaimHistory, composer: R.j_2, changed: Int) {
    // The object returned by p is used for every later call, and the restart lambda at the end is
    // attached to the scope this same object returns from Z().
    val restartComposer = composer.p(317523777)
    val cardModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5, 1.0f)
    val baseShape = N0_2.b(restartComposer).c
    // Every card here derives its shape from the theme shape with the same 4f value, so change
    // them together to keep the cards alike.
    val cardShape = A1.i_2.c(4f, baseShape)
    val contentColor = N0_2.a(restartComposer).f()
    // The slot after contentColor gets null here, where showSubmissionDetails and showShimmer pass
    // an outline border.
    z2_2.a(
        cardModifier, cardShape, N0_2.a(restartComposer).i(), contentColor, null, 0.0f,
        Y.b_2.b(restartComposer, -840079491, object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val innerComposer = p1 as R.j_2
                // x() replaces the content only when p2 masked with 0xb equals exactly 2 and s()
                // returns true. For example, p2 = 2 gives 2 and may skip, while p2 = 3 gives 3 and
                // always builds the content.
                if (((p2 as Number).toInt() and 0xb) == 2 && innerComposer.s()) {
                    innerComposer.x()
                } else {
                    val modifierCompanion = androidx.compose.ui.e_2.a_5
                    val fullWidth = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 1.0f)
                    // Padding here is a single 20f value through e_2.i, while the other cards pass
                    // 8f and 16f through e_2.j.
                    val padded = androidx.compose.foundation.layout.e_2.i(fullWidth, 20f)
                    // Column layout node
                    innerComposer.e(-483455358)
                    val arrangement = E.c_2.d
                    val measurePolicy = E.p_2.a(arrangement, c0.a_2.a_3.n, innerComposer)
                    innerComposer.e(-1323940314)
                    val compositeKeyHash = innerComposer.E()
                    val localMap = innerComposer.B()
                    val nodeConstructor = androidx.compose.ui.node.g_2.a_2.b_4
                    val skippableContent = z_2.c(padded)
                    // Everything below runs only when w() returns an R.d_2. Any other type calls
                    // k0_2.M() and then throws a NullPointerException.
                    if (innerComposer.w() !is R.d_2) {
                        k0_2.M()
                        throw NullPointerException()
                    }
                    innerComposer.r()
                    // m() picks the path: true creates the node from nodeConstructor, and false
                    // calls C() instead.
                    if (innerComposer.m()) {
                        innerComposer.u(nodeConstructor)
                    } else {
                        innerComposer.C()
                    }
                    u1_2.b(innerComposer, measurePolicy, androidx.compose.ui.node.g_2.a_2.f_4)
                    u1_2.b(innerComposer, localMap, androidx.compose.ui.node.g_2.a_2.e_4)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.i
                    // The hash is written when m() is true or when f() differs from the hash read
                    // from E() above. Otherwise the stored value is left alone.
                    if (innerComposer.m() || !kotlin.jvm.internal.Intrinsics.areEqual(innerComposer.f(), compositeKeyHash)) {
                        A.s_2.j(compositeKeyHash, innerComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // This is where skippableContent, built from the padded modifier, is passed
                    // on. It is the only place the padding reaches this column.
                    A.z_2.u(0, skippableContent, X0_2.a(innerComposer), innerComposer, 2058660585)
                    val datesLabelModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 1.0f)
                    val datesLabelStyle = N0_2.c(innerComposer).c
                    val labelWeight = AppTypography.bodyWeight
                    // Label texts use size 12 with AppTypography.bodyWeight, and value texts use
                    // size 16. The trailing 54 for literal labels and 48 for values differ, so
                    // copy the right one when adding a text.
                    v3_2.b("Travelling dates", datesLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            B_2.a(16777209, 0L, e0_2.n(12), 0L, 0L, null, datesLabelStyle, null, labelWeight, null, null), innerComposer, 54, 0, 65532)
                    val smallGap = 4f
                    // Gaps are 4f between a label and its value and 16f between the two groups.
                    k0_2.d(androidx.compose.foundation.layout.f_2.h(modifierCompanion, smallGap), innerComposer)
                    val datesValueModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 1.0f)
                    // The value under "Travelling dates" is history.dateOfLoss. No other date
                    // field of the history is read.
                    val dateOfLoss = history.dateOfLoss
                    val datesValueStyle = N0_2.c(innerComposer).c
                    val valueWeight = D_2.g
                    v3_2.b(dateOfLoss, datesValueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            B_2.a(16777209, 0L, e0_2.n(16), 0L, 0L, null, datesValueStyle, null, valueWeight, null, null), innerComposer, 48, 0, 65532)
                    k0_2.d(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 16f), innerComposer)
                    val countryLabelModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 1.0f)
                    val countryLabelStyle = N0_2.c(innerComposer).c
                    v3_2.b("Country", countryLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            B_2.a(16777209, 0L, e0_2.n(12), 0L, 0L, null, countryLabelStyle, null, labelWeight, null, null), innerComposer, 54, 0, 65532)
                    k0_2.d(androidx.compose.foundation.layout.f_2.h(modifierCompanion, smallGap), innerComposer)
                    val countryValueModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 1.0f)
                    val travelCountry = history.travelCountry
                    val countryValueStyle = N0_2.c(innerComposer).c
                    // The country value reuses labelWeight rather than the D_2.g used for the date
                    // value, so the two country texts differ only in size.
                    val countryStyle = B_2.a(16777209, 0L, e0_2.n(16), 0L, 0L, null, countryValueStyle, null, labelWeight, null, null)
                    v3_2.b(travelCountry, countryValueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countryStyle,
                            innerComposer, 48, 0, 65532)
                    // H_2.h closes the column whose calls start with e(-483455358).
                    H_2.h(innerComposer)
                }
                return Unit
            }
        }),
        restartComposer, 1572870, 48
    )
    // Z() can return null. In that case no restart lambda is stored and the function is not
    // re-entered through scope.d.
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val scopeComposer = p1 as R.j_2
                // Setting the lowest bit before A_2.q0: changed = 8 becomes 9, and changed = 9
                // stays 9.
                val updatedChanged = A_2.q0(changed or 1)
                showTravelDates(history, scopeComposer, updatedChanged)
                return Unit
            }
        }
    }
}

/** Dialog listing the claim history of the given state. */
fun showClaimHistory(state: FollowUpClaimState, composer: R.j_2, changed: Int) {
    val restartComposer = composer.p(2043158744)
    val flow = state.uiState.flow
    // uiState starts from FollowUpClaimState.UiState.initial until the flow supplies a value.
    val uiState = b0_2.h(flow, FollowUpClaimState.UiState.initial, null, restartComposer, 2)
    G7.G_2.d(
        null, null, 0L, 0L, null, 0.0f, ClaimHistorySingletons.header, false,
        Y.b_2.b(restartComposer, -569843410, object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val innerComposer = p1 as R.j_2
                if (((p2 as Number).toInt() and 0xb) == 2 && innerComposer.s()) {
                    innerComposer.x()
                } else {
                    val listModifier = androidx.compose.foundation.layout.f_2.c(androidx.compose.ui.e_2.a_5,
                            0.7f)
                    val spacing = 16f
                    // The same 16f spacing feeds both padding values and the E.c_2.k arrangement,
                    // so list edges and item gaps stay equal.
                    val contentPadding = androidx.compose.foundation.layout.e_2.b(spacing, spacing)
                    // A new ClaimHistoryListContent is built on each run of this lambda. It
                    // receives the collected uiState object, not a snapshot of its value.
                    F.b_2.a(listModifier, null, contentPadding, false, E.c_2.k(spacing), null, null, false,
                            ClaimHistoryListContent(uiState, state), innerComposer, 24582, 234)
                }
                return Unit
            }
        }),
        object : kotlin.jvm.internal.Lambda<Any?>(0), Pe.a_2<Any?> {
            override fun invoke(): Any? {
                // Dismissing calls state.actions.onDismiss. This function changes no state of its
                // own.
                state.actions.onDismiss.invoke()
                return Unit
            }
        },
        restartComposer, 102236160, 191
    )
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val scopeComposer = p1 as R.j_2
                val updatedChanged = A_2.q0(changed or 1)
                showClaimHistory(state, scopeComposer, updatedChanged)
                return Unit
            }
        }
    }
}

/** Clickable card with the claim number; highlighted when selected. */
fun showHistoryCard(modifier: androidx.compose.ui.e_2?, history: ClaimHistory, selected: Boolean,
        onClickedHistory: Pe.l_2<in ClaimHistory, Unit>, composer: R.j_2, changed: Int, defaults: Int) {
    val restartComposer = composer.p(-539207724)
    val actualModifier: androidx.compose.ui.e_2?
    if ((defaults and 1) != 0) {
        actualModifier = androidx.compose.ui.e_2.a_5
    } else {
        actualModifier = modifier
    }
    val cardModifier = androidx.compose.foundation.layout.f_2.f(actualModifier, 1.0f)
    // selected switches three colours together: this border, the background below and the text
    // colour.
    val border = b0_2.b(if (!selected) AppColors.outline else AppColors.primary, 1f)
    val cardShape = A1.i_2.c(4f, N0_2.b(restartComposer).c)
    val contentColor = N0_2.a(restartComposer).f()
    // The e call and the W(false) call enclose only the conditional background colour read.
    restartComposer.e(419805659)
    val backgroundColor = if (selected) AppColors.selectedBackground else N0_2.a(restartComposer).i()
    restartComposer.W(false)
    z2_2.b(
        object : kotlin.jvm.internal.Lambda<Any?>(0), Pe.a_2<Any?> {
            override fun invoke(): Any? {
                // The click passes this card's history to the caller. selected changes only when
                // the caller passes a new value.
                onClickedHistory.invoke(history)
                return Unit
            }
        },
        cardModifier, false, cardShape, backgroundColor, contentColor, border, 0.0f, null,
        Y.b_2.b(restartComposer, 645438683, object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val innerComposer = p1 as R.j_2
                if (((p2 as Number).toInt() and 0xb) == 2 && innerComposer.s()) {
                    innerComposer.x()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5,
                            1.0f)
                    val padded = androidx.compose.foundation.layout.e_2.j(fullWidth, 8f, 16f)
                    val claimNo = history.claimNo
                    val baseStyle = N0_2.c(innerComposer).c
                    val weight = D_2.g
                    val fontSize = e0_2.n(16)
                    innerComposer.e(-493661298)
                    // The innerComposer e and H pair encloses the text colour choice, matching the
                    // pair around the background.
                    val textColor = if (selected) AppColors.primary else N0_2.a(innerComposer).f()
                    innerComposer.H()
                    v3_2.b(claimNo, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            B_2.a(16777208, textColor, fontSize, 0L, 0L, null, baseStyle, null, weight, null, null), innerComposer, 48, 0, 65532)
                }
                return Unit
            }
        }),
        restartComposer, 805306368, 388
    )
    val scope = restartComposer.Z()
    if (scope != null) {
        // The restart reuses the resolved modifier with the original defaults, so bit 0 still
        // replaces it with e_2.a_5 on the next run.
        val scopeModifier = actualModifier
        scope.d = object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val scopeComposer = p1 as R.j_2
                val updatedChanged = A_2.q0(changed or 1)
                showHistoryCard(scopeModifier, history, selected, onClickedHistory, scopeComposer, updatedChanged, defaults)
                return Unit
            }
        }
    }
}

/** Placeholder card with a pulsing bar shown while loading. */
fun showShimmer(modifier: androidx.compose.ui.e_2?, composer: R.j_2, changed: Int, defaults: Int) {
    // dirty starts as changed and gains bits from the modifier checks below. Only dirty, not
    // changed, decides the skip.
    var dirty = changed
    val restartComposer = composer.p(-617921493)
    val modifierDefault = defaults and 1
    var actualModifier: androidx.compose.ui.e_2?
    if (modifierDefault != 0) {
        dirty = changed or 6
        actualModifier = modifier
    } else if ((changed and 0xe) == 0) {
        actualModifier = modifier
        dirty = (if (restartComposer.J(modifier)) 4 else 2) or changed
    } else {
        actualModifier = modifier
    }
    // Worked cases with changed = 0: defaults = 1 gives dirty 6, and 6 and 0xb is 2, so it may
    // skip. J false gives 2, which may also skip. J true gives 4, and 4 and 0xb is 0, so it always
    // builds.
    if ((dirty and 0xb) == 2 && restartComposer.s()) {
        restartComposer.x()
    } else {
        if (modifierDefault != 0) {
            // The default modifier is substituted only on the building path. If skipped,
            // actualModifier keeps the passed value, and that value is captured at the restart
            // below.
            actualModifier = androidx.compose.ui.e_2.a_5
        }
        // Alpha runs from 0 to 1 with AlphaKeyframes.instance, which sets 1000 and a 0.7f keyframe
        // at 500. RepeatMode.Reverse makes it play back and forth. The two strings are only
        // labels.
        val alpha = K_2.a(K_2.c(0, restartComposer, "infinite-transition"), 0.0f, 1.0f,
                z.j_2.a(z.j_2.b(AlphaKeyframes.instance), RepeatMode.Reverse, 4), "alpha-anim", restartComposer, 29112, 0)
        val cardModifier = androidx.compose.foundation.layout.f_2.f(actualModifier, 1.0f)
        // Unlike showHistoryCard, the border here is always the outline colour.
        val border = b0_2.b(AppColors.outline, 1f)
        val cardShape = A1.i_2.c(4f, N0_2.b(restartComposer).c)
        val contentColor = N0_2.a(restartComposer).f()
        z2_2.a(
            cardModifier, cardShape, N0_2.a(restartComposer).i(), contentColor, border, 0.0f,
            Y.b_2.b(restartComposer, 1970085479, object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
                override fun invoke(p1: Any?, p2: Any?): Any? {
                    val innerComposer = p1 as R.j_2
                    if (((p2 as Number).toInt() and 0xb) == 2 && innerComposer.s()) {
                        innerComposer.x()
                    } else {
                        val fullWidth = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5,
                                1.0f)
                        // barSize is used twice: as the second padding value and as the argument
                        // to f_2.h. The bar's colour is AppColors.outline, with alpha.value read
                        // on each run of this lambda.
                        val barSize = 16f
                        // Bar whose background alpha follows the animation
                        E.i_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.j(fullWidth,
                                8f, barSize), barSize), v_2.c(AppColors.outline, (alpha.value as Number).toFloat()), V_2.a), innerComposer, 0)
                    }
                    return Unit
                }
            }),
            restartComposer, 1597440, 32
        )
    }
    val scope = restartComposer.Z()
    if (scope != null) {
        val scopeModifier = actualModifier
        scope.d = object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val scopeComposer = p1 as R.j_2
                val updatedChanged = A_2.q0(changed or 1)
                showShimmer(scopeModifier, scopeComposer, updatedChanged, defaults)
                return Unit
            }
        }
    }
}

/** Card with the claim number and its date. */
fun showSubmissionDetails(history: ClaimHistory, composer: R.j_2, changed: Int) {
    val restartComposer = composer.p(-1795829624)
    val cardModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5, 1.0f)
    val baseShape = N0_2.b(restartComposer).c
    val cardShape = A1.i_2.c(4f, baseShape)
    // The card border is always the outline colour, with no selected state.
    val border = b0_2.b(AppColors.outline, 1f)
    val contentColor = N0_2.a(restartComposer).f()
    z2_2.a(
        cardModifier, cardShape, N0_2.a(restartComposer).i(), contentColor, border, 0.0f,
        Y.b_2.b(restartComposer, 1341534404, object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val innerComposer = p1 as R.j_2
                if (((p2 as Number).toInt() and 0xb) == 2 && innerComposer.s()) {
                    innerComposer.x()
                } else {
                    val modifierCompanion = androidx.compose.ui.e_2.a_5
                    val fullWidth = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 1.0f)
                    // The same 8f and 16f padding as showHistoryCard, unlike the single 20f value
                    // in showTravelDates.
                    val padded = androidx.compose.foundation.layout.e_2.j(fullWidth, 8f, 16f)
                    // Column layout node
                    innerComposer.e(-483455358)
                    val arrangement = E.c_2.d
                    val measurePolicy = E.p_2.a(arrangement, c0.a_2.a_3.n, innerComposer)
                    innerComposer.e(-1323940314)
                    val compositeKeyHash = innerComposer.E()
                    val localMap = innerComposer.B()
                    val nodeConstructor = androidx.compose.ui.node.g_2.a_2.b_4
                    val skippableContent = z_2.c(padded)
                    if (innerComposer.w() !is R.d_2) {
                        k0_2.M()
                        throw NullPointerException()
                    }
                    innerComposer.r()
                    if (innerComposer.m()) {
                        innerComposer.u(nodeConstructor)
                    } else {
                        innerComposer.C()
                    }
                    u1_2.b(innerComposer, measurePolicy, androidx.compose.ui.node.g_2.a_2.f_4)
                    u1_2.b(innerComposer, localMap, androidx.compose.ui.node.g_2.a_2.e_4)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.i
                    if (innerComposer.m() || !kotlin.jvm.internal.Intrinsics.areEqual(innerComposer.f(), compositeKeyHash)) {
                        A.s_2.j(compositeKeyHash, innerComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    A.z_2.u(0, skippableContent, X0_2.a(innerComposer), innerComposer, 2058660585)
                    val claimNoModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 1.0f)
                    val claimNo = history.claimNo
                    val claimNoStyle = N0_2.c(innerComposer).c
                    val claimNoWeight = D_2.g
                    // No spacers are placed between the three texts, unlike in showTravelDates.
                    v3_2.b(claimNo, claimNoModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            B_2.a(16777209, 0L, e0_2.n(16), 0L, 0L, null, claimNoStyle, null, claimNoWeight, null, null), innerComposer, 48, 0, 65532)
                    val dateLabelModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 1.0f)
                    val dateLabelStyle = N0_2.c(innerComposer).c
                    val bodyWeight = AppTypography.bodyWeight
                    // The label is size 16 like the values, whereas showTravelDates uses 12 for
                    // labels.
                    v3_2.b("Submission date:", dateLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            B_2.a(16777209, 0L, e0_2.n(16), 0L, 0L, null, dateLabelStyle, null, bodyWeight, null, null), innerComposer, 54, 0, 65532)
                    val dateValueModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 1.0f)
                    // The date shown after "Submission date:" is history.dateOfLoss, the same
                    // field showTravelDates shows.
                    val dateOfLoss = history.dateOfLoss
                    val dateValueStyle = N0_2.c(innerComposer).c
                    v3_2.b(dateOfLoss, dateValueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            B_2.a(16777209, 0L, e0_2.n(16), 0L, 0L, null, dateValueStyle, null, bodyWeight, null, null), innerComposer, 48, 0, 65532)
                    H_2.h(innerComposer)
                }
                return Unit
            }
        }),
        restartComposer, 1597446, 32
    )
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = object : kotlin.jvm.internal.Lambda<Any?>(2), Pe.p_2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                val scopeComposer = p1 as R.j_2
                val updatedChanged = A_2.q0(changed or 1)
                showSubmissionDetails(history, scopeComposer, updatedChanged)
                return Unit
            }
        }
    }
}
