// Stand-in for Compose foundation's BringIntoViewRequester factory under its obfuscated name:
// hands on to androidx.compose.foundation.relocation.BringIntoViewRequester().
package B

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@Suppress("FunctionName")
@OptIn(ExperimentalFoundationApi::class)
fun d_2(): BringIntoViewRequester = BringIntoViewRequester()
