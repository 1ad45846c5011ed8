/*
 * usedNames scans src/main for resource references: Kotlin and Java by R.type.name, layout and
 * manifest XML by @type/name. It also adds the raw key-sound names by pattern. The test walks
 * every field of every R inner class and skips styleable and any name not in that set. For the
 * rest, it checks that the id maps back to the same type and name and that the resource loads.
 * More than 300 names must be checked, and WheelPicker's styleable attributes must match the
 * listed ones in order.
 */
package com.module.config

import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every R.java name that the code, the layouts or the manifest use resolves, by its R.java id, to a
 * resource of that name in the linked app, and opens.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun usedNames(): Map<String, Set<String>> {
        val used = HashMap<String, MutableSet<String>>()
        // The lookbehind rejects a match preceded by a letter, digit, underscore or dot, so
        // android.R.id.home and names like myR.x are skipped.
        val code = Regex("""(?<![\w.])R\.(\w+)\.(\w+)""")
        // Matches @id/x, @+id/x and @style/A.B. Framework references such as @android:color/x fail
        // at the colon and are skipped.
        val xml = Regex("""@\+?(\w+)/([\w.]+)""")
        File("src/main").walk().filter { it.isFile && it.name != "R.java" }.forEach { f ->
            val regex = when {
                f.extension == "kt" || f.extension == "java" -> code
                // Only a folder named exactly layout is scanned, so qualified folders like
                // layout-land, and values or drawable XML, are skipped.
                f.extension == "xml" && (f.parentFile.name == "layout" || f.name == "AndroidManifest.xml") -> xml
                else -> return@forEach
            }
            regex.findAll(f.readText()).forEach {
                // Dots become underscores because R.java field names use them, e.g.
                // @style/Theme.App is recorded as Theme_App under style.
                used.getOrPut(it.groupValues[1]) { HashSet() }.add(it.groupValues[2].replace('.', '_'))
            }
        }
        // Piano and PianoGame look their key sounds up by name: w<group><position>, b<group><position>.
        R.raw::class.java.fields.filter { it.name.matches(Regex("[wb]\\d\\d")) }
            .forEach { used.getOrPut("raw") { HashSet() }.add(it.name) }
        return used
    }

    @Test
    fun everyUsedNameResolvesByItsRJavaId() {
        val res = context.resources
        val used = usedNames()
        var checked = 0
        for (cls in R::class.java.declaredClasses) {
            val type = cls.simpleName
            for (field in cls.fields) {
                // styleable is skipped because its fields are int arrays and attribute indexes,
                // not resource ids.
                if (type == "styleable" || field.name !in used[type].orEmpty()) continue
                val id = field.getInt(null)
                val name = "$type/${field.name}"
                // runCatching turns an unknown id into null, which the assert then reports under
                // the expected name.
                val found = runCatching { res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_') }
                // The first argument is only the failure message; the expected value is name and
                // the actual value is the looked-up type/name or null.
                assertEquals(name, name, found.getOrNull())
                // Types not listed here, such as id or layout, are checked only for the name
                // mapping.
                when (type) {
                    "drawable", "mipmap" -> assertNotNull(name, ContextCompat.getDrawable(context, id))
                    "raw" -> res.openRawResource(id).use { assertTrue(name, it.read() >= 0) }
                    "string" -> assertTrue(name, res.getString(id).isNotBlank())
                    "font" -> assertNotNull(name, ResourcesCompat.getFont(context, id))
                    "anim" -> assertNotNull(name, AnimationUtils.loadAnimation(context, id))
                }
                checked++
            }
        }
        // Guards against a scan that matches nothing, since File("src/main") is resolved against
        // the working directory.
        assertTrue(checked > 300)
        assertEquals(listOf("align", "fadingEdgeEnabled", "max", "maxValidIndex", "min", "minValidIndex", "selectedTextColor",
            "selectedTextScale", "textColor", "textSize", "typeface", "wheelItemCount", "wrapSelectorWheel"),
            R.styleable.WheelPicker.map { res.getResourceEntryName(it) })
    }
}
