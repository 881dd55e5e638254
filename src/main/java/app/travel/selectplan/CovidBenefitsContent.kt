/*
 * Composes the enhanced COVID-19 benefits card on the plan selection screen: a box with the
 * infoBackgroundLight colour and a backdrop image, a heading, the benefit item list and a footer
 * with a policy wording link and cover actions. The three references returned by scopeHolder.c()
 * place these parts, with the item column chained between the first and third.
 * planState.appliedCovid19Benefit chooses between a price button with its note and the applied
 * button with its own note, and adds an accent-bordered surface under the heading. Clicks go to
 * viewModel.delegates and to note click objects built from viewModel.
 */
package app.travel.selectplan

import E.b0_2
import E.f0_2
import E.i0_2
import E.k0_2
import M.e0_2
import R.X0_2
import R.u1_2
import R.v0_2
import androidx.compose.material.N0_2
import androidx.compose.material.v3_2
import androidx.compose.material.z2_2
import buttons.AppButtons
import co.obsatix.domain.models.product.travel.TravelCovid19Content
import components.LinkTexts
import app.theme.AppColors
import app.theme.AppTypography
import com.belrelin.codigo.R

/**
 * Holds what one pass needs: invoke reads texts and items from covidContent, the branch flag from
 * planState and click handlers from viewModel.delegates.
 */
class CovidBenefitsContent(
    val scopeHolder: Q0.i_2,
    keyHash: Int,
    val compositionLocal: v0_2,
    val modifier: androidx.compose.ui.e_2,
    val painterBenefit: U2.c_2,
    val planState: ProductSelectPlanState.UiState,
    val covidContent: TravelCovid19Content,
    val viewModel: ProductSelectPlanState
) : Function2<R.j_2, Int, Unit> {
    /**
     * p1 is threaded through every call below and p2 carries the flags tested for skipping; the
     * openings and closings that follow depend on the order in which they are written.
     */
    override fun invoke(p1: R.j_2, p2: Int) {
        // Runs unless nothing changed and the composer may skip
        if ((p2 and 11) != 2 || !p1.s()) {
            // d() is called before c(); of the three references from c(), component1 places the
            // box and starts the items chain, component2 places the item column, and component3
            // places the footer and ends the chain.
            scopeHolder.d()
            val constrained = scopeHolder.c()
            val component1 = constrained.component1()
            val component2 = constrained.component2()
            val component3 = constrained.component3()
            val companion = androidx.compose.ui.e_2.a_5

            // Backdrop box, constrained to the first reference
            val boxModifier = Q0.i_2.a(
                androidx.compose.foundation.c_2.b(companion, AppColors.infoBackgroundLight, app.adapters.V_2.a),
                component1,
                ConstrainStartLambda
            )
            // Each layout node below follows the same sequence: two e(key) calls around a policy,
            // r(), u(nodeFactory) or C() depending on m(), the three setters, then z_2.u with that
            // node's modifier.
            p1.e(733328855)
            val boxPolicy = E.i_2.c(c0.a_2.a_3.b, false, p1)
            p1.e(-1323940314)
            val boxKeyHash = p1.E()
            val boxLocals = p1.B()
            // nodeFactory and the three setters fetched below are reused by every later node in
            // this method.
            val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_4
            val boxContent = androidx.compose.ui.layout.z_2.c(boxModifier)
            if (p1.w() !is R.d_2) {
                k0_2.M()
            }
            p1.r()
            // When m() is true the node is built from nodeFactory, otherwise C() is called; the
            // same m() result also forces the key-hash write a few lines down.
            if (p1.m()) {
                p1.u(nodeFactory)
            } else {
                p1.C()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.f_4
            u1_2.b(p1, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.a_2.e_4
            u1_2.b(p1, boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.a_2.i
            // The key hash is written when m() is true or when f() differs from boxKeyHash; with
            // m() false and f() equal to boxKeyHash the write is skipped.
            if (p1.m() || p1.f() != boxKeyHash) {
                A.s_2.j(boxKeyHash, p1, boxKeyHash, setKeyHash)
            }
            A.z_2.u(0, boxContent, X0_2.a(p1), p1, 2058660585)
            val boxScope = androidx.compose.foundation.layout.c_2.a
            val fillWidth = androidx.compose.foundation.layout.f_2.f(modifier, 1.0f)
            // The backdrop fills the width (fraction 1.0) at a fixed height of 76 and is
            // positioned in the box by boxScope.c with c0.a_2.a_3.j.
            val backdropModifier = boxScope.c(androidx.compose.foundation.layout.f_2.h(fillWidth, 76f), c0.a_2.a_3.j)
            val contentScale = androidx.compose.ui.layout.f_2.a_2.h
            // The painter is drawn with content description "iv_back_drop" and content scale h.
            A.T_2.a(painterBenefit, "iv_back_drop", backdropModifier, null, contentScale, 0.0f, null, p1, 24624, 104)

            // Heading column
            val padding = 16f
            // Spacing uses padding = 16 for side and top padding, smallGap = 4 for small gaps and
            // listGap = 12 before the item list.
            val columnModifier = androidx.compose.foundation.layout.e_2.m(
                androidx.compose.foundation.layout.e_2.k(companion, padding, 0.0f, 2), 0.0f, padding, 0.0f, 0.0f, 13
            )
            p1.e(-483455358)
            val top = E.c_2.d
            val start = c0.a_2.a_3.n
            // top and start hold the arrangement and alignment for this column and are reused by
            // the applied and item columns.
            val columnPolicy = E.p_2.a(top, start, p1)
            p1.e(-1323940314)
            val columnKeyHash = p1.E()
            val columnLocals = p1.B()
            val columnContent = androidx.compose.ui.layout.z_2.c(columnModifier)
            if (p1.w() !is R.d_2) {
                k0_2.M()
            }
            p1.r()
            if (p1.m()) {
                p1.u(nodeFactory)
            } else {
                p1.C()
            }
            u1_2.b(p1, columnPolicy, setMeasurePolicy)
            u1_2.b(p1, columnLocals, setLocals)
            if (p1.m() || p1.f() != columnKeyHash) {
                A.s_2.j(columnKeyHash, p1, columnKeyHash, setKeyHash)
            }
            A.z_2.u(0, columnContent, X0_2.a(p1), p1, 2058660585)

            // Heading row
            val rowModifier = androidx.compose.foundation.layout.f_2.f(companion, 1.0f)
            val spaceBetween = E.c_2.h
            val centerVertically = c0.a_2.a_3.l
            p1.e(693286680)
            // The row spreads its children with E.c_2.h and centres them with c0.a_2.a_3.l, across
            // the full width set on rowModifier.
            val rowPolicy = f0_2.a(spaceBetween, centerVertically, p1)
            p1.e(-1323940314)
            val rowKeyHash = p1.E()
            val rowLocals = p1.B()
            val rowContent = androidx.compose.ui.layout.z_2.c(rowModifier)
            if (p1.w() !is R.d_2) {
                k0_2.M()
            }
            p1.r()
            if (p1.m()) {
                p1.u(nodeFactory)
            } else {
                p1.C()
            }
            u1_2.b(p1, rowPolicy, setMeasurePolicy)
            u1_2.b(p1, rowLocals, setLocals)
            if (p1.m() || p1.f() != rowKeyHash) {
                A.s_2.j(rowKeyHash, p1, rowKeyHash, setKeyHash)
            }
            A.z_2.u(0, rowContent, X0_2.a(p1), p1, 2058660585)
            val rowScope = i0_2.a
            val heading = covidContent.covidEnhancedBenefitsHeading
            // The heading gets rowScope.a with 1.0f and true, size 18, AppTypography.font, weight
            // E0.D_2.g and a colour from M.K_2.f(N0_2.a, p1).
            val headingModifier = rowScope.a(companion, 1.0f, true)
            val headingFont = AppTypography.font
            val headingSize = e0_2.n(18)
            val headingWeight = E0.D_2.g
            v3_2.b(
                heading, headingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                androidx.compose.ui.text.B_2.a(
                    16777208, M.K_2.f(N0_2.a, p1), headingSize, 0L, 0L, null, headingFont, null, headingWeight,
                    null, null
                ),
                p1, 0, 0, 65532
            )
            M.H_2.h(p1)
            val smallGap = 4f
            k0_2.d(androidx.compose.foundation.layout.f_2.h(companion, smallGap), p1)
            // Opened before the applied check and closed after it, so this group wraps the spot
            // whether or not the applied surface is emitted.
            p1.e(1575486094)
            val untilNotNull = planState
            // Highlighted surface shown once the benefit is applied
            if (untilNotNull.appliedCovid19Benefit) {
                p1.e(-483455358)
                val appliedPolicy = E.p_2.a(top, start, p1)
                p1.e(-1323940314)
                val appliedKeyHash = p1.E()
                val appliedLocals = p1.B()
                val appliedContent = androidx.compose.ui.layout.z_2.c(companion)
                if (p1.w() !is R.d_2) {
                    k0_2.M()
                }
                p1.r()
                if (p1.m()) {
                    p1.u(nodeFactory)
                } else {
                    p1.C()
                }
                u1_2.b(p1, appliedPolicy, setMeasurePolicy)
                u1_2.b(p1, appliedLocals, setLocals)
                if (p1.m() || p1.f() != appliedKeyHash) {
                    A.s_2.j(appliedKeyHash, p1, appliedKeyHash, setKeyHash)
                }
                A.z_2.u(0, appliedContent, X0_2.a(p1), p1, 2058660585)
                // The applied surface uses the shape from N0_2.b(p1).b, a fill derived from
                // AppColors.accent with 0.1f, a 1-wide accent border and
                // ComposableSingletons.surfaceContent as its content, followed by a 16 spacer.
                val shape = N0_2.b(p1).b
                val accent = AppColors.accent
                val fill = h0.v_2.c(accent, 0.1f)
                val border = b0_2.b(accent, 1f)
                z2_2.a(null, shape, fill, 0L, border, 0.0f, ComposableSingletons.surfaceContent, p1, 1597824, 41)
                k0_2.d(androidx.compose.foundation.layout.f_2.h(companion, padding), p1)
                p1.H()
                p1.I()
                p1.H()
                p1.H()
            }
            // This H closes the group opened before the applied check; the two H, I, H, H runs
            // after it mirror the openings of the row and of the heading column.
            p1.H()
            p1.H()
            p1.I()
            p1.H()
            p1.H()
            p1.H()
            p1.I()
            p1.H()
            p1.H()

            // Benefit items, constrained between the other two references
            val itemsPadding = A.F0_2.b(
                androidx.compose.foundation.layout.e_2.k(companion, padding, 0.0f, 2),
                A.F0_2.a(p1)
            )
            p1.e(511388516)
            // or evaluates both J calls on every pass, unlike ||, so component3 is checked even
            // when component1 already reports a change.
            val changed = p1.J(component1) or p1.J(component3)
            var chainBlock = p1.f()
            // The chain lambda is rebuilt and stored with D only when component1 or component3
            // changed or when f() returned R.j_2.a_2.b; otherwise the stored instance is reused
            // and the item modifier gets the same lambda across passes.
            if (changed || chainBlock === R.j_2.a_2.b) {
                chainBlock = ConstrainChainLambda(component1, component3)
                p1.D(chainBlock)
            }
            p1.H()
            // The cast relies on the slot holding the ConstrainChainLambda stored above; any other
            // value there would throw ClassCastException.
            val itemsModifier = Q0.i_2.a(itemsPadding, component2, chainBlock as ConstrainChainLambda)
            p1.e(-483455358)
            val itemsPolicy = E.p_2.a(top, start, p1)
            p1.e(-1323940314)
            val itemsKeyHash = p1.E()
            val itemsLocals = p1.B()
            val itemsContent = androidx.compose.ui.layout.z_2.c(itemsModifier)
            if (p1.w() !is R.d_2) {
                k0_2.M()
            }
            p1.r()
            if (p1.m()) {
                p1.u(nodeFactory)
            } else {
                p1.C()
            }
            u1_2.b(p1, itemsPolicy, setMeasurePolicy)
            u1_2.b(p1, itemsLocals, setLocals)
            if (p1.m() || p1.f() != itemsKeyHash) {
                A.s_2.j(itemsKeyHash, p1, itemsKeyHash, setKeyHash)
            }
            A.z_2.u(0, itemsContent, X0_2.a(p1), p1, 2058660585)
            val listGap = 12f
            k0_2.d(androidx.compose.foundation.layout.f_2.h(companion, listGap), p1)
            p1.e(-1334494090)
            // Emits one CovidBenefitItem per entry in list order, passing its icon, title and item
            // text; an empty list leaves only the 12 gap above.
            repeat(covidContent.covidEnhancedBenefitsItems.size) { i ->
                val title = covidContent.covidEnhancedBenefitsItems[i].title
                val description = covidContent.covidEnhancedBenefitsItems[i].covidEnhancedBenefitsItemText
                CovidBenefitItem(
                    null,
                    covidContent.covidEnhancedBenefitsItems[i].covidEnhancedBenefitsItemIcon,
                    null,
                    title,
                    description,
                    p1,
                    384,
                    1
                )
            }
            B.o_2.o(p1)

            // Footer with policy wording link and cover actions
            val footerModifier = Q0.i_2.a(companion, component3, ConstrainFooterLambda)
            p1.e(-483455358)
            val footerPolicy = E.p_2.a(E.c_2.d, c0.a_2.a_3.n, p1)
            p1.e(-1323940314)
            val footerKeyHash = p1.E()
            val footerLocals = p1.B()
            val footerContent = androidx.compose.ui.layout.z_2.c(footerModifier)
            if (p1.w() !is R.d_2) {
                k0_2.M()
            }
            p1.r()
            if (p1.m()) {
                p1.u(nodeFactory)
            } else {
                p1.C()
            }
            u1_2.b(p1, footerPolicy, setMeasurePolicy)
            u1_2.b(p1, footerLocals, setLocals)
            if (p1.m() || p1.f() != footerKeyHash) {
                A.s_2.j(footerKeyHash, p1, footerKeyHash, setKeyHash)
            }
            A.z_2.u(0, footerContent, X0_2.a(p1), p1, 2058660585)
            k0_2.d(androidx.compose.foundation.layout.f_2.h(companion, padding), p1)
            val linkModifier = androidx.compose.foundation.layout.e_2.k(companion, padding, 0.0f, 2)
            val model = viewModel
            // The policy link is inset 16 on both sides and calls onClickViewPolicyWording from
            // the model's delegates.
            LinkTexts.LinkText(54, 0, p1, linkModifier, "View policy wording", model.delegates.onClickViewPolicyWording)
            k0_2.d(androidx.compose.foundation.layout.f_2.h(companion, padding), p1)
            // Read from the same state object as the applied check above, so the footer branch
            // always agrees with whether the applied surface was shown.
            val applied = untilNotNull.appliedCovid19Benefit
            val delegates = model.delegates
            // Each branch opens its own group key and closes it with H, so the footers for the
            // not-applied and applied states stay in separate groups.
            if (!applied) {
                p1.e(1575489735)
                // The label is "+ " followed by k0_2.J of the covid coverage's pre-discount net
                // premium; if k0_2.J yields "25.00" the button reads "+ 25.00".
                val priceLabel = "+ " + k0_2.J(untilNotNull.nativePurchasePayload.covidCoverage.beforeDiscount.netPremium)
                val onClick = delegates.onClickAddCoverCovid
                AppButtons.Button(priceLabel, null, false, padding, M0.m_2.a(e0_2.n(18)), 0L, 0L, onClick, p1, 27648, 102)
                k0_2.d(androidx.compose.foundation.layout.f_2.h(companion, padding), p1)
                val note = k0_2.j0(R.string.add_cover, p1)
                // The note spans the full width with padding of 12 and 4, and its click object
                // NoteClickWhenNotApplied gets the model; the applied branch uses
                // NoteClickWhenApplied instead.
                val noteModifier = androidx.compose.foundation.e_2.c(
                    androidx.compose.foundation.layout.e_2.j(
                        androidx.compose.foundation.layout.f_2.f(companion, 1.0f), listGap, smallGap
                    ),
                    false,
                    NoteClickWhenNotApplied(model),
                    7
                )
                val textAlign = J0.g_2.a(J0.g_2.e)
                val noteFont = AppTypography.font
                val noteSize = e0_2.n(16)
                val noteWeight = E0.D_2.j
                v3_2.b(
                    note, noteModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.B_2.a(
                        16777208, AppColors.primary, noteSize, 0L, 0L, null, noteFont, null, noteWeight, null, null
                    ),
                    p1, 0, 0, 65020
                )
                p1.H()
            } else {
                p1.e(1575490844)
                val onClick = delegates.onClickAddCoverCovid
                // In the applied state the NoThanksButton shows the covid_cover_applied_button
                // string, and the note below uses covid_cover_applied_note with the same style as
                // the other note.
                AppButtons.NoThanksButton(R.string.covid_cover_applied_button, null, false, padding, e0_2.n(18), onClick, p1, 27654, 6)
                k0_2.d(androidx.compose.foundation.layout.f_2.h(companion, padding), p1)
                val note = k0_2.j0(R.string.covid_cover_applied_note, p1)
                val noteModifier = androidx.compose.foundation.e_2.c(
                    androidx.compose.foundation.layout.e_2.j(
                        androidx.compose.foundation.layout.f_2.f(companion, 1.0f), listGap, smallGap
                    ),
                    false,
                    NoteClickWhenApplied(model),
                    7
                )
                val textAlign = J0.g_2.a(J0.g_2.e)
                val noteFont = AppTypography.font
                val noteSize = e0_2.n(16)
                val noteWeight = E0.D_2.j
                v3_2.b(
                    note, noteModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                    androidx.compose.ui.text.B_2.a(
                        16777208, AppColors.primary, noteSize, 0L, 0L, null, noteFont, null, noteWeight, null, null
                    ),
                    p1, 0, 0, 65020
                )
                p1.H()
            }
            // A 24 spacer ends the footer before its column is closed.
            k0_2.d(androidx.compose.foundation.layout.f_2.h(companion, 24f), p1)
            p1.H()
            p1.I()
            p1.H()
            p1.H()
            // Returning here leaves x() to the skipped case only.
            return
        }
        // Reached only when (p2 and 11) equals 2 and s() is true: p2 = 2 or 6 gives 2 (6 and 11 =
        // 2), while p2 = 3 gives 3 and forces a full run.
        p1.x()
    }
}
