/*
 * Turns chat configuration JSON into typed config objects. Small accessors read a single key and
 * yield null or false when the key is missing or has the wrong shape. The parse methods build
 * CustomEntryConfig lists, SocialChannelConfig and CollectionConfig on top of these accessors.
 * parseSwitchItems is strict and throws on any missing key, while the other parsers fill in
 * defaults or keep earlier values.
 */
package app.widget

import app.chat.support.CollectionConfig
import app.chat.support.CollectionFieldOption
import app.chat.support.CustomEntryConfig
import app.chat.support.SelectOption
import app.chat.support.SocialChannelConfig
import json.JsonHolder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** 聊天配置 JSON 解析工具。 */
internal object ChatConfigParser {

    /**
     * Returns null both when the key is absent and when its value is not a JSON object.
     */
    fun getJsonObject(
        obj: JsonObject,
        key: String,
    ): JsonObject? = (obj[key] as? JsonObject)

    /** 元素字段：`switch` / `type` / `input_value` / `entry_url` / `chat_url` / `id`。 */
    fun parseSwitchItems(s: String?): List<CustomEntryConfig> {
        // Null or empty input gives an empty list without parsing. Any other text must be a JSON
        // array of objects, or jsonArray and jsonObject throw.
        if (s.isNullOrEmpty()) {
            return emptyList()
        }
        return JsonHolder.json.parseToJsonElement(s).jsonArray
            .map { it.jsonObject }
            .map {
                // Each of the six keys is read with getValue, so a missing key throws.
                // jsonPrimitive throws for an object or array value, and a JSON null yields the
                // text "null".
                CustomEntryConfig(
                    switch = it.getValue("switch").jsonPrimitive.content,
                    type = it.getValue("type").jsonPrimitive.content,
                    input_value = it.getValue("input_value").jsonPrimitive.content,
                    entry_url = it.getValue("entry_url").jsonPrimitive.content,
                    chat_url = it.getValue("chat_url").jsonPrimitive.content,
                    id = it.getValue("id").jsonPrimitive.content,
                )
            }
    }

    /**
     * contentOrNull maps a JSON null to null, and objects or arrays give null through the failed
     * cast. Numbers come back as text, so 1 gives "1".
     */
    fun getStringField(
        obj: JsonObject,
        key: String,
    ): String? = (obj[key] as? JsonPrimitive)?.contentOrNull

    /**
     * The result is true only when the value parses as the number 1. "1", 1, 1.0 and "1.0" are
     * true, while true, "yes", 0 or a missing key are false.
     */
    fun getBooleanField(
        obj: JsonObject,
        key: String,
    ): Boolean = getStringField(obj, key)?.toDoubleOrNull() == 1.0

    /**
     * Reads obj[key]["switch"] and returns null when either level is missing. A switch value that
     * is an object or array throws from jsonPrimitive.
     */
    fun getSwitchValue(
        obj: JsonObject,
        key: String,
    ): String? {
        val nested = getJsonObject(obj, key) ?: return null
        val sw = nested["switch"] ?: return null
        return sw.jsonPrimitive.content
    }

    fun parseRedirectConfig(json: JsonObject?): SocialChannelConfig {
        // A null object gives the default SocialChannelConfig. Otherwise a missing type falls back
        // to "1", and the other two fields fall back to empty strings.
        if (json == null) {
            return SocialChannelConfig()
        }
        return SocialChannelConfig(
            type = getStringField(json, "type") ?: "1",
            inputValue = getStringField(json, "input_value") ?: "",
            redirectUrl = getStringField(json, "redirect_url") ?: "",
        )
    }

    /**
     * `field_options` 为数组；字段 `field_type`/`select_type`/`select_content`/`field_name` 等。
     * 解析不到字段时沿用 [previous] 中的值。
     */
    fun parseCollectConfig(json: JsonObject?, previous: CollectionConfig): CollectionConfig {
        // Null input returns previous unchanged.
        if (json == null) {
            return previous
        }
        // parsedFields is null when field_options is absent or not an array. Elements that are not
        // objects throw from jsonObject.
        val parsedFields = (json["field_options"] as? JsonArray)?.map { el ->
            val o = el.jsonObject
            CollectionFieldOption(
                id = getStringField(o, "id") ?: "",
                name = getStringField(o, "name") ?: "",
                field_type = getStringField(o, "field_type") ?: "0",
                required = getStringField(o, "required") ?: "0",
                key = getStringField(o, "key") ?: "",
                field_name = getStringField(o, "field_name") ?: "",
                select_type = getStringField(o, "select_type") ?: "0",
                select_content = (o["select_content"] as? JsonArray)?.map { ofOption ->
                    val row = ofOption.jsonObject
                    // Each select row is passed positionally as id then value, and both default to
                    // empty.
                    SelectOption(
                        getStringField(row, "id") ?: "",
                        getStringField(row, "value") ?: "",
                    )
                } ?: emptyList(),
            )
        }
        // The three flags are never taken from previous, so a missing flag becomes false. guidance
        // and status_text keep their previous values when absent.
        return CollectionConfig(
            collect_switch = getBooleanField(json, "collect_switch"),
            collect_required = getBooleanField(json, "collect_required"),
            collect_btn_switch = getBooleanField(json, "collect_btn_switch"),
            guidance = getStringField(json, "guidance") ?: previous.guidance,
            status_text = getStringField(json, "status_text") ?: previous.status_text,
            field_options = if (parsedFields.isNullOrEmpty()) {
                // An absent, non-array or empty field_options keeps the previous list, so an empty
                // array does not clear it.
                previous.field_options
            } else {
                parsedFields
            },
        )
    }
}
