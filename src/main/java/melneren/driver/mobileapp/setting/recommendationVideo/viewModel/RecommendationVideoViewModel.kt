/*
 * Holds the state behind the recommended video screen: the video URL loaded from the repository
 * and the last playback position saved by the activity. A failed load becomes a toast event
 * followed by event -1, which the activity treats as a request to close.
 */
package melneren.driver.mobileapp.setting.recommendationVideo.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.base.BaseViewModel
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.setting.recommendationVideo.model.KoshaRepository
import melneren.driver.mobileapp.utils.orDefault

// 추천 동영상
class RecommendationVideoViewModel(
    private val api: BaseApi? = null,
    private val repository: KoshaRepository
) : BaseViewModel() {

    private val _videoUrl =
        repository.getRecommendVideoUrl().catch {
            // The exception's message goes through orDefault with the no-connectivity string as
            // fallback. Once caught, the flow emits no URL, so the screen closes through -1 and
            // not through the blank-URL branch.
            viewEvent(Toast(it.message.orDefault(context.getString(R.string.no_connectivity_message))))
            viewEvent(-1)
        }
    val videoUrl: LiveData<String> =
        _videoUrl.asLiveData()

    // 재생 끄자마자 끝날 때 처리하는데 뒤로가기 눌렀는지 아닌지 알려면 어떻게하면 될까?
    private val _stopPosition = MutableStateFlow(0)
    /**
     * Read-only view, so setStopPosition is the only way to change the stored position.
     */
    val stopPosition: StateFlow<Int>
        get() = _stopPosition


    fun setStopPosition(value: Int) {
        _stopPosition.value = value
    }
}
