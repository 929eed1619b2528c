/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * takes the title and body from a message's notification payload, along with its data map, and
 * hands them to showNotification. showNotification picks a target screen from the data's nType key
 * and wraps it in a PendingIntent. It then makes sure the notification channel exists on Android O
 * and later, and posts the notification. The extras put on the target intent use the same keys and
 * values that SplashScreenActivity builds from a launch intent, so both paths open the product and
 * order flows the same way.
 */
package vn.evnoro.user.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import vn.evnoro.user.R
import vn.evnoro.user.ui.orderflow.activity.OrderFlowHomeActivity
import vn.evnoro.user.ui.productflow.activity.ProductFlowHomeActivity

class TLMFirebaseMessagingService : FirebaseMessagingService() {

    private fun showNotification(titleText: String, messageText: String, data: Map<String, String>) {
        val intent: Intent?
        var notificationId = 1110
        val nType = data["nType"]
        // product is read for both nType cases; a missing key gives null, which is stored as a
        // null product_id extra.
        val product = data["product"]
        // Only "product" and "order" get a target screen; a missing or other nType leaves intent
        // null, and the notification then opens nothing.
        when (nType) {
            "product" -> {
                intent = Intent(this, ProductFlowHomeActivity::class.java)
                val bundle = Bundle()
                bundle.putString("product_id", product)
                // status is an Int here but a String in the order case, so readers of these extras
                // must use the getter that matches the type.
                bundle.putInt("status", 1)
                intent.putExtras(bundle)
            }
            "order" -> {
                val order = data["order"]
                intent = Intent(this, OrderFlowHomeActivity::class.java)
                val bundle = Bundle()
                bundle.putString("product_id", product)
                bundle.putString("order_id", order)
                bundle.putString("status", "")
                intent.putExtras(bundle)
            }
            else -> intent = null
        }

        // FLAG_ONE_SHOT lets the tap intent fire only once; FLAG_UPDATE_CURRENT gives an unused one
        // this message's extras.
        val pendingIntent = if (intent == null) null else PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        // The same channel id is used to create the channel and to build the notification, so on O
        // and later the channel exists before notify is called.
        val channelId = getString(R.string.default_notification_channel_id)
        val notificationBuilder: NotificationCompat.Builder
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only once; Android keeps an existing channel's settings, so
            // changing the importance or vibration here does not reach installs that already have
            // the channel.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val notificationChannel = NotificationChannel(channelId,
                        "tlm_channel", NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // setDefaults(DEFAULT_ALL) turns on every default (sound, vibration, lights).
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setContentTitle(titleText)
                    .setSmallIcon(R.drawable.ic_notify)
                    .setContentText(messageText)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setSound(defaultSoundUri)
                    .setAutoCancel(true)

        } else {
            // Before O there are no channels, so setPriority on the builder decides how prominent
            // the notification is.
            notificationBuilder = NotificationCompat.Builder(this)
                    .setContentTitle(titleText)
                    .setSmallIcon(R.drawable.ic_notify)
                    .setContentText(messageText)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
        }
        // A null pendingIntent leaves the notification with no tap action, while setAutoCancel
        // still removes it when tapped.
        notificationBuilder.setContentIntent(pendingIntent)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))

        notificationManager.notify(notificationId/* ID of notification */, notificationBuilder.build())
    }

    /**
     * Only messages with a notification payload are shown; data-only messages are logged nowhere
     * and dropped. A missing title or body is shown as empty text.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.notification!!.body)

            val title = remoteMessage.notification!!.title ?: ""
            val body = remoteMessage.notification!!.body ?: ""
            val data = remoteMessage.data
            showNotification(title, body, data)
        }
    }

    companion object {

        private val TAG = "MyFirebaseMsgService"
    }
}
