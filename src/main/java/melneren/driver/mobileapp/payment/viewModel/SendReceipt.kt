/*
 * Renders the receipt view into a PNG in app storage and offers it through a share chooser. The
 * file is written on the IO dispatcher, and only a successful write leads to a content URI, a send
 * intent addressed to the order's customer phone, and read grants for chooser targets. A failed
 * write shows an error toast instead.
 */
package melneren.driver.mobileapp.payment.viewModel

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.StartActivity
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.databinding.ItemComponentReceiptBinding
import melneren.driver.mobileapp.payment.model.ApprovedPayment

internal suspend fun PaymentViewModel.sendReceipt(
	binding: ItemComponentReceiptBinding,
	receiptData: ApprovedPayment,
) {
	val receiptView = binding.receiptArea
	// Sized from the view's current width and height, so the view must already be laid out; a zero
	// size makes createBitmap throw.
	val bitmap = Bitmap.createBitmap(receiptView.width, receiptView.height, Bitmap.Config.ARGB_8888)
	val canvas = Canvas(bitmap)
	// The solid fill comes first, so areas the view leaves undrawn are not transparent in the PNG.
	canvas.drawColor(ContextCompat.getColor(context, R.color.grey030))
	receiptView.draw(canvas)
	val root = context.applicationContext.filesDir.toString()
	// The name is built from approval date, card name and nid, so the same payment reuses and
	// overwrites one file.
	val f = File(root,"receipt_${receiptData.approvalDate}_${receiptData.cardName}_${receiptData.nid}.png")
	val saveResult = coroutineScope {
		async(Dispatchers.IO) {
			try {
				val fos = FileOutputStream(f)
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
				fos.flush()
				fos.close()
				return@async true
			} catch (e: IOException) {
				e.printStackTrace()
				return@async false
			}
		}.await()
	}

	if (saveResult) {
		// From API 24 a FileProvider content URI is used; the authority must match a provider the
		// app declares, or getUriForFile throws.
		val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
			binding.receiptArea.context,
			"infradriverapp.melneren.driver.mobileapp.provider",
			f
		) else Uri.fromFile(f)
		val share = Intent(Intent.ACTION_SEND)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		}
		share.type = "image/*"
		val currentOrder = order.value
		val phoneNumber = currentOrder?.customerPhoneNumber
		// A missing phone number only warns; the share still opens without an address extra.
		if ( phoneNumber.isNullOrBlank())
			viewEvent(Toast("오더 정보에 상대방의 휴대폰번호가 설정되지 않았습니다. 직접 입력해주세요."))
		else
			share.putExtra("address", phoneNumber.trim())
		share.putExtra(Intent.EXTRA_STREAM, imageUri)
		val chooser = Intent.createChooser(share, context.getString(R.string.send_receipt))
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			val resInfoList =
				context.applicationContext.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
			for (resolveInfo in resInfoList) {
				val packageName = resolveInfo.activityInfo.packageName
				context.applicationContext
					.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
			}
		}
		viewEvent(StartActivity(chooser))
	} else {
		withContext(BaseCoroutine.ui) {
			viewEvent(Toast("영수증 이미지를 생성하는 도중 오류가 발생했습니다."))
		}
	}
}
