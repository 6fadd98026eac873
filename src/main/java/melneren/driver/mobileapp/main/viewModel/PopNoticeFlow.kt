package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.setting.notice.model.NoticeData

@SuppressWarnings("unchecked", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class PopNoticeFlow(
    private val upstream: Flow<List<NoticeData>>,
) : Flow<List<NoticeData>> {
  public override suspend fun collect(collector: FlowCollector<List<NoticeData>>) {
    // Each upstream list passes through PopNoticeCollector; nothing is
    // emitted until upstream emits.
    upstream.collect(PopNoticeCollector(collector))
  }
}
