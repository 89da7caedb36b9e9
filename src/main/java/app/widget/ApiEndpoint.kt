package app.widget

/** The realtime events: [path] is the socket event, [value] the event name posted to chat/chat-msg/event. */
enum class ApiEndpoint(@JvmField val path: String, @JvmField val value: String) {
    SendMessage("send-message", "send_message"),
    OpenFrame("open-frame", "open_frame"),
    ReadMessage("read-message", "read_message"),
    Like("like-message", "like_message"),
    Evalution("evaluation", "evaluation"),
    HumanService("human-service", "human_service"),
    StreamStop("stream-stop", "stream_stop"),
}
