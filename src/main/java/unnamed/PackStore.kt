package unnamed

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Where installed badge and landmark packs live: the files/packs directory, which FoggyApp
 * creates, and the pack index (a list, LazyInitializer 25), read from the directory on first use.
 * A pack is a JSON object: `name`; `landmarks` [{id, name, lat, lon}]; `badges` [{id, name,
 * landmarks: [landmark ids]}]; `levels` [{level, title, reward, sizeComparison, cells}].
 */
class PackStore {
    @JvmField var dir: File? = null
    @JvmField var index: Lazy<Any?>? = null
    private var loaded = false

    @Suppress("UNCHECKED_CAST")
    private fun packs(): MutableList<PackDefinition> {
        val list = index!!.value as MutableList<PackDefinition>
        synchronized(list) {
            if (!loaded) {
                loaded = true
                list.clear()
                dir!!.listFiles { f -> f.name.endsWith(".json") }?.sortedBy { it.name }
                    ?.mapNotNullTo(list) { parse(it.readText()) }
            }
            return list
        }
    }

    /** Reads the directory again (after a pack was added or synced). */
    fun reload() {
        loaded = false
        packs()
    }

    /** Installs a pack file; null when the bytes are not a pack. A pack of the same name is replaced. */
    fun importPack(bytes: ByteArray): PackDefinition? {
        val pack = parse(String(bytes, Charsets.UTF_8)) ?: return null
        File(dir, pack.name.replace(Regex("[^A-Za-z0-9._-]"), "_") + ".json").writeBytes(bytes)
        reload()
        return pack
    }

    /** Every landmark of the installed packs. */
    fun getAll(): ArrayList<Landmark> = packs().flatMapTo(ArrayList()) { it.landmarks }

    /** The packs' badges. */
    fun definitions(): ArrayList<LevelDefinition> = packs().flatMapTo(ArrayList()) { it.badges }

    /** The packs' levels, lowest first. */
    fun getLevels(): List<LevelInfo> = packs().flatMap { it.levels }.sortedBy { it.level }

    /** The installed packs, in file order. */
    fun list(): List<PackDefinition> = packs().toList()

    /** Deletes the files of the installed pack of this name. */
    fun remove(name: String) {
        dir!!.listFiles { f -> f.name.endsWith(".json") }?.filter { parse(it.readText())?.name == name }?.forEach { it.delete() }
        reload()
    }

    private fun parse(text: String): PackDefinition? = runCatching {
        val root = Json.parseToJsonElement(text).jsonObject
        fun JsonObject.str(key: String) = get(key)?.jsonPrimitive?.content
        fun JsonObject.list(key: String) = (get(key) as? JsonArray ?: JsonArray(emptyList())).map { it.jsonObject }
        PackDefinition(
            root.str("name")!!,
            root.list("landmarks").map {
                Landmark(it.str("id")!!, it.str("name"), it.str("lat")!!.toDouble(), it.str("lon")!!.toDouble())
            },
            root.list("badges").map { badge ->
                LevelDefinition(badge.str("id")!!, badge.str("name"), badge["landmarks"]!!.jsonArray.map { it.jsonPrimitive.content })
            },
            root.list("levels").map {
                LevelInfo(it.str("level")!!.toInt(), it.str("title"), it.str("reward"), it.str("sizeComparison"), it.str("cells")!!.toLong())
            },
        ).apply { description = root.str("description"); version = root.str("version") }
    }.getOrNull()
}
