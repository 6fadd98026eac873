package melneren.driver.mobileapp

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import androidx.annotation.RawRes
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.dataStore.DataStoreManager

/**
 * Plays the order alert sounds and reads order texts aloud (TTS). Sounds go to the media stream
 * when the "sound from media" setting is on, else to the notification stream. With "TTS
 * continuity" on, texts queue up; off, a new text cuts the one being read.
 */
class SoundPlayer(context: Context, private val dataStoreManager: DataStoreManager) {
    private val context = context.applicationContext ?: context
    private val scope = CoroutineScope(SupervisorJob() + BaseCoroutine.default)

    private val playerLock = Any()
    private var player: MediaPlayer? = null

    private var tts: TextToSpeech? = null
    private var ttsReady = false
    private val pendingTexts = mutableListOf<String>()
    private val ttsLock = Any()

    /** Force-assign TTS repeats by order id; a new repeat for the same order replaces the old. */
    private val repeatJobs = mutableMapOf<Long, Job>()

    /** Plays the sound of the type; true when it started. */
    fun playOrderSound(type: OrderNotifyMethodContract.OrderSoundType): Boolean = play(type.soundResId)

    fun playSound(@RawRes resId: Int) {
        play(resId)
    }

    private fun play(@RawRes resId: Int): Boolean = synchronized(playerLock) {
        releasePlayer()
        var created: MediaPlayer? = null
        runCatching {
            val usage = if (dataStoreManager.soundFromMedia) AudioAttributes.USAGE_MEDIA
            else AudioAttributes.USAGE_NOTIFICATION
            val attributes = AudioAttributes.Builder()
                .setUsage(usage)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            val afd = context.resources.openRawResourceFd(resId) ?: return@runCatching false
            val mediaPlayer = MediaPlayer()
            created = mediaPlayer
            afd.use {
                mediaPlayer.setAudioAttributes(attributes)
                mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
            }
            mediaPlayer.setOnCompletionListener { done ->
                synchronized(playerLock) {
                    if (player === done) player = null
                }
                done.release()
            }
            mediaPlayer.prepare()
            mediaPlayer.start()
            player = mediaPlayer
            true
        }.onFailure { created?.release() }.getOrDefault(false)
    }

    private fun releasePlayer() {
        player?.let {
            runCatching { it.stop() }
            it.release()
        }
        player = null
    }

    /** Reads the text aloud; a blank text is skipped. */
    fun playTTS(message: String?) {
        if (message.isNullOrBlank()) return
        synchronized(ttsLock) {
            val engine = tts
            if (engine == null || !ttsReady) {
                if (!dataStoreManager.ttsContinuity) pendingTexts.clear()
                pendingTexts += message
                if (engine == null) {
                    val created = TextToSpeech(context, ::onTtsInit)
                    if (pendingTexts.isEmpty()) created.shutdown() else tts = created
                }
                return
            }
            speak(engine, message)
        }
    }

    private fun onTtsInit(status: Int) {
        synchronized(ttsLock) {
            val engine = tts
            if (status != TextToSpeech.SUCCESS) {
                engine?.shutdown()
                tts = null
                pendingTexts.clear()
                return
            }
            if (engine == null) return
            engine.setLanguage(Locale.KOREAN)
            ttsReady = true
            pendingTexts.forEach { speak(engine, it) }
            pendingTexts.clear()
        }
    }

    private fun speak(engine: TextToSpeech, message: String) {
        val usage = if (dataStoreManager.soundFromMedia) AudioAttributes.USAGE_MEDIA
        else AudioAttributes.USAGE_NOTIFICATION
        engine.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(usage)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        )
        val queueMode = if (dataStoreManager.ttsContinuity) TextToSpeech.QUEUE_ADD else TextToSpeech.QUEUE_FLUSH
        engine.speak(message, queueMode, null, UUID.randomUUID().toString())
    }

    private fun isSpeaking(): Boolean = synchronized(ttsLock) {
        tts?.takeIf { ttsReady }?.isSpeaking ?: pendingTexts.isNotEmpty()
    }

    /**
     * Reads the text again and again, REPEAT_PAUSE_MS after each reading ends, while keepGoing
     * is true (the order is still assigned and unchecked). Returns at once; the repeat runs on its
     * own until keepGoing turns false or release() is called.
     */
    fun repeatForceAssignTTS(orderId: Long, message: String, keepGoing: StateFlow<Boolean>) {
        synchronized(repeatJobs) {
            repeatJobs.remove(orderId)?.cancel()
            repeatJobs[orderId] = scope.launch {
                try {
                    while (isActive && keepGoing.value) {
                        playTTS(message)
                        delay(POLL_MS)
                        while (isActive && isSpeaking()) delay(POLL_MS)
                        delay(REPEAT_PAUSE_MS)
                    }
                } finally {
                    synchronized(repeatJobs) {
                        if (repeatJobs[orderId] === coroutineContext[Job]) repeatJobs.remove(orderId)
                    }
                }
            }
        }
    }

    /** Stops every sound, text and repeat, and frees the player and the TTS engine. */
    fun release() {
        synchronized(repeatJobs) {
            repeatJobs.values.forEach { it.cancel() }
            repeatJobs.clear()
        }
        synchronized(playerLock) { releasePlayer() }
        synchronized(ttsLock) {
            tts?.let {
                it.stop()
                it.shutdown()
            }
            tts = null
            ttsReady = false
            pendingTexts.clear()
        }
    }

    companion object {
        private const val POLL_MS = 200L
        private const val REPEAT_PAUSE_MS = 3000L
    }
}
