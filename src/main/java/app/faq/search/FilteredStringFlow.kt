package app.faq.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the non-empty strings of the source flow.
class FilteredStringFlow(private val source: Flow<String>) : Flow<String> by source {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect {
      // Empty queries are dropped, so clearing the field starts no FAQ request.
      if (it.isNotEmpty())
        collector.emit(it)
    }
  }
}
