/*
 * Singleton that buffers SDK calls made before a chat controller exists, then forwards them once
 * it does. Until initialize(context, config) runs, commands are queued after checking them against
 * EventNames.commands, callbacks are kept per event, and an open request is remembered as a flag.
 * Initialization builds the ChatController, registers the stored callbacks, replays the queued
 * commands in order, handles any pending open, and finally emits onReady. After that, calls reach
 * the controller directly through a new SsqCommandBridge each time.
 */
package com.cymera.chatwidget.api

import android.content.Context
import android.view.ViewGroup
import app.chat.ui.ChatController
import com.cymera.chatwidget.bridge.EventNames
import com.cymera.chatwidget.bridge.SsqCommandBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.widget.PluginInfoFetcher
import androidx.compose.ui.platform.ComposeView as b1_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import ui.ChatHost

object CymeraChat {
    /**
     * The compose view last added by attach, so the next attach can take it out of its parent
     * first.
     */
    private var attachedView: b1_2? = null
    /**
     * Set only by open() before initialization; chatOpen and chatClose requests clear it.
     */
    private var pendingOpen: Boolean = false
    private var runtime: ChatController? = null
    private val pendingCommands: MutableList<Pair<String, Any?>> = mutableListOf()
    /**
     * Holds one callback per event, so registering the same event again before initialization
     * replaces the earlier callback.
     */
    private val pendingCallbacks: MutableMap<String, CymeraCallback> = mutableMapOf()
    private val projectScriptConfigLoader = PluginInfoFetcher()
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others, and the handler logs
     * the failure instead of letting it propagate.
     */
    private val projectScriptScope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.Main.immediate +
            CoroutineExceptionHandler { _, e -> Log.w("CymeraNative", "SDK coroutine failed", e) },
    )

    fun initialize(context: Context, projectId: String) {
        // Gives ProjectScriptInitializer the config loader, a callback that continues into
        // initialize(context, config), and the shared scope.
        ProjectScriptInitializer(
            projectScriptConfigLoader::loadConfig,
            { config: CymeraConfig -> initialize(context, config) },
            projectScriptScope,
        ).initialize(projectId)
    }

    /**
     * Calling this again replaces the runtime, and calls after that go to the new controller.
     */
    fun initialize(context: Context, config: CymeraConfig) {
        val controller = ChatController(context.applicationContext, config)
        runtime = controller
        val registry = controller.callbackRegistry
        // Callbacks are registered before the commands are replayed and before onReady is emitted,
        // so a callback stored early for onReady still receives it.
        pendingCallbacks.forEach { (event, callback) -> registry.register(event, callback) }
        pendingCallbacks.clear()
        // Replays the queue in the order it was filled, then empties it so a later initialize does
        // not send the commands again.
        pendingCommands.forEach { (command, value) ->
            SsqCommandBridge(controller).push(command, value)
        }
        pendingCommands.clear()
        if (pendingOpen) {
            pendingOpen = false
            val isLoading = controller.uiState.value.isWidgetInfoLoading
            // While widget info is still loading, this only sets openRequested instead of opening
            // the chat.
            if (isLoading) {
                controller.openRequested = true
            } else {
                controller.openRequested = false
                controller.openFrom("launcher")
            }
        }
        registry.emit("onReady", mapOf("license" to controller.config.license))
    }

    fun openChat() {
        pendingOpen = false
        dispatch("chatOpen")
    }

    /**
     * Before initialization this only records the request; for example, open() followed by
     * initialize opens the chat from "launcher" once loading has finished.
     */
    fun open() {
        val controller = runtime
        if (controller == null) {
            pendingOpen = true
            return
        }
        val isLoading = controller.uiState.value.isWidgetInfoLoading
        if (isLoading) {
            controller.openRequested = true
            return
        }
        controller.openRequested = false
        controller.openFrom("launcher")
    }

    fun closeChat() {
        pendingOpen = false
        dispatch("chatClose")
    }

    fun push(command: String, data: Any? = null) {
        // A callback event sent with a CymeraCallback is registered as a listener. The same name
        // sent with any other data is dispatched as a command.
        if (command in EventNames.callbackEvents && data is CymeraCallback) {
            on(command, data)
            return
        }
        if (command == "chatOpen") {
            pendingOpen = false
        }
        if (command == "chatClose") {
            pendingOpen = false
        }
        dispatch(command, data)
    }

    fun trackUrl(url: String) = dispatch("trackUrl", url)
    fun sendTextMessage(text: String) = dispatch("sendTextMessage", text)
    fun openCustomEntry(entryName: String) = dispatch("openCustomEntry", entryName)
    /**
     * After initialization the login info goes straight to the controller. Before that, it is
     * queued and later replayed through the bridge.
     */
    fun setLoginInfo(info: LoginInfo) {
        val controller = runtime
        if (controller != null) {
            controller.applyLoginInfo(info)
            return
        }
        enqueue("setLoginInfo", info)
    }
    fun clearUser() = dispatch("clearUser")
    fun setUserInfo(userInfo: Map<String, Any?>) = dispatch("setUserInfo", userInfo)
    fun showOffline(show: Boolean) = dispatch("showOffline", show)
    fun setDemo(demo: Map<String, Any?>) = dispatch("setDemo", demo)
    fun showCollection(show: Boolean) = dispatch("showCollection", show)
    fun getSidebarHeight(callback: (Int) -> Unit) = dispatch("getSidebarHeight", callback)
    fun hideCloseIcon() = dispatch("hideCloseIcon")
    fun hideUpload(hide: List<String>) = dispatch("hideUpload", hide)
    fun setNotificationStatus(status: Boolean) = dispatch("setNotificationStatus", status)

    /**
     * Once a runtime exists, any event name goes to its registry. Before that, only names in
     * EventNames.callbackEvents are accepted and any other name throws.
     */
    fun on(event: String, callback: CymeraCallback) {
        val controller = runtime
        val controllerRegistry =
            if (controller == null) null else controller.callbackRegistry

        if (controllerRegistry != null) {
            controllerRegistry.register(event, callback)
            return
        }
        if (event in EventNames.callbackEvents) {
            pendingCallbacks[event] = callback
            return
        }
        throw IllegalArgumentException("Unknown callback event: $event")
    }

    fun runtime(): ChatController = requireRuntime()

    /**
     * Throws an IllegalStateException if no runtime exists yet.
     */
    fun attach(container: ViewGroup) {
        val controller = requireRuntime()
        attachedView?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
        b1_2(container.context).apply {
            // The composition is disposed when the view leaves the window, for example when the
            // next attach removes it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent { ChatHost(controller, null) }
            container.addView(
                this@apply,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            )
            attachedView = this@apply
        }
    }

    private fun dispatch(command: String, data: Any? = null) {
        val controller = runtime
        if (controller != null) {
            SsqCommandBridge(controller).push(command, data)
            return
        }
        enqueue(command, data)
    }

    private fun enqueue(command: String, data: Any? = null) {
        // An unknown command fails with an IllegalArgumentException only while it is being queued.
        // After initialization, dispatch hands any name to the bridge without this check.
        require(command in EventNames.commands) { "Unknown command: $command" }
        pendingCommands += command to data
    }

    private fun requireRuntime(): ChatController =
        runtime ?: error("CymeraChat.initialize must be called before using the SDK.")
}
