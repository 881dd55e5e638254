// Stand-in for androidx.lifecycle's ViewModel.viewModelScope (lifecycle-viewmodel-ktx) under a
// renamed package.
package app.ui.foundation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope

val ViewModel.viewModelScope: CoroutineScope
    get() = lifecycleViewModelScope
