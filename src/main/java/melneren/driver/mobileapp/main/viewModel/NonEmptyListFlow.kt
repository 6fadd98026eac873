package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.setting.notice.model.NoticeData

// Passes on only the non-empty notice lists of the source flow.
class NonEmptyListFlow(private val source: Flow<List<NoticeData>>) : Flow<List<NoticeData>> {
    override suspend fun collect(collector: FlowCollector<List<NoticeData>>) {
        // Each collect collects the source again, so the filter runs once per collector.
        source.collect(NonEmptyListCollector(collector))
    }
}
