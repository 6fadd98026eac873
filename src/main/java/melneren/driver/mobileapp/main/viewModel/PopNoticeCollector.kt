package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.setting.notice.model.NoticeData

@SuppressWarnings("unchecked", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
internal class PopNoticeCollector<T>(
    private val collector: FlowCollector<List<NoticeData>>,
) : FlowCollector<T> {
  /**
   * Passes each notice list downstream unchanged (the `map { list -> list }` of getPopNotice).
   */
  override suspend fun emit(value: T): Unit {
    collector.emit(value as List<NoticeData>)
  }
}
