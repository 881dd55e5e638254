/*
 * Shows policies in a column of PolicyItem rows, with thin, half-transparent dividers inset 20dp
 * on each side between them. Only lists of exactly one, two or three policies draw anything, and
 * every item gets the same padding modifier and click callback.
 */
package app.mypolicy.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.AppColors as Color2
import app.home.offers.PolicyItem
import co.obsatix.domain.models.customer.policy.Policy

@Composable
internal fun PolicyListContent(
    policies: List<Policy>,
    paddingModifier: Modifier,
    onPolicyClick: (Policy) -> Unit
) {
    Column {
        // Branches on the list size instead of looping, so an empty list or one with four or more
        // policies leaves the column empty. For example, five policies show nothing, not the first
        // three.
        when (policies.size) {
            1 -> {
                // Each item gets the caller's padding modifier, while each divider builds a fresh
                // Modifier and does not use it.
                PolicyItem(
                    modifier = paddingModifier,
                    policy = policies[0],
                    onClickPolicyItem = onPolicyClick
                )
            }

            2 -> {
                PolicyItem(
                    modifier = paddingModifier,
                    policy = policies[0],
                    onClickPolicyItem = onPolicyClick
                )
                // Dividers go only between items, never before the first or after the last, so two
                // policies get exactly one divider.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(1.dp)
                        .background(
                            color = Color2.divider.copy(alpha = 0.5f),
                            shape = RectangleShape,
                        ),
                )
                PolicyItem(
                    modifier = paddingModifier,
                    policy = policies[1],
                    onClickPolicyItem = onPolicyClick
                )
            }

            // Three policies lay out as item, divider, item, divider, item. The divider styling is
            // copied into each branch, so a styling change has to be made in all three copies.
            3 -> {
                PolicyItem(
                    modifier = paddingModifier,
                    policy = policies[0],
                    onClickPolicyItem = onPolicyClick
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(1.dp)
                        .background(
                            color = Color2.divider.copy(alpha = 0.5f),
                            shape = RectangleShape,
                        ),
                )
                PolicyItem(
                    modifier = paddingModifier,
                    policy = policies[1],
                    onClickPolicyItem = onPolicyClick
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(1.dp)
                        .background(
                            color = Color2.divider.copy(alpha = 0.5f),
                            shape = RectangleShape,
                        ),
                )
                // Index 2 exists here because this branch needs exactly three policies.
                PolicyItem(
                    modifier = paddingModifier,
                    policy = policies[2],
                    onClickPolicyItem = onPolicyClick
                )
            }
        }
    }
}
