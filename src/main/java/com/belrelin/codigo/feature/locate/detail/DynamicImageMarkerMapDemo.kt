package com.belrelin.codigo.feature.locate.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locate3.LocateMoveAction
import app.locate3.OpenLocateListAction

/**
 * The list of the locate screen: the workshop note first (shown once locates are loaded), then one
 * card per locate, whose get-direction button opens an external map.
 */
@Composable
fun DynamicImageMarkerMapDemo(fragment: LocateDetailFragment) {
    val locates by fragment.viewModel.displayedLocates.collectAsState(emptyList())
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 8.dp),
    ) {
        item(key = "note") {
            titleDescriptionLink(
                "IMPORTANT NOTE",
                fragment.infoDescription,
                "View list here",
                OpenLocateListAction(fragment),
                locates.isNotEmpty() && fragment.locateType == "locate-workshop",
            )
        }
        items(locates.size) { index ->
            locateItem(locates[index], fragment.locateType, LocateMoveAction(fragment))
        }
    }
}
