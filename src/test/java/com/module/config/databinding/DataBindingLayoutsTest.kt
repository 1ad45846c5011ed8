/*
 * Checks the generated data-binding classes under Robolectric, inflating every layout through a
 * context wrapped in the app theme. The first test asks the generated mapper which layouts it
 * knows by their root tag, inflates each one, and checks two things: the binding class name
 * follows the layout name, and each view field holds the view whose id has that field's name. The
 * other tests check an included layout, a bound variable, and the errors raised for a non-binding
 * layout or a root tag that belongs to another layout.
 */
package com.module.config.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.module.config.DataBinderMapperImpl
import com.module.config.R
import com.module.config.models.OnBoardModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BaseTemplate)
    private val inflater = LayoutInflater.from(context)
    /**
     * Maps each R.id name, turned into camelCase the way binding fields are named (include_nav
     * becomes includeNav), to its id values. groupBy keeps a list because different id names can
     * fold into the same key.
     */
    private val ids = R.id::class.java.fields.groupBy({ f ->
        f.name.split('_').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar(Char::uppercase) }
            .joinToString("")
    }, { it.getInt(null) })

    /**
     * Turns a layout name into its generated implementation class: activity_piano gives
     * ActivityPianoBindingImpl.
     */
    private fun camelToClass(name: String) =
        name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"

    @Test
    fun everyLayoutBindsItsViewsById() {
        val mapper = DataBinderMapperImpl()
        // The mapper answers 0 for a tag it has no layout for, so only layouts inflated through
        // data binding remain.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(56, layouts.size)
        for (layout in layouts) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, layout.getInt(null), FrameLayout(context), false)
            assertEquals(camelToClass(layout.name), binding.javaClass.simpleName)
            // View fields are declared on the generated abstract binding class, which is the
            // superclass of the Impl, so they are read from there.
            for (field in binding.javaClass.superclass.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }) {
                val view = field.get(binding) as View
                // getValue throws when no id has the field's name, which also fails the test.
                assertTrue("${layout.name}.${field.name}", view.id in ids.getValue(field.name))
            }
        }
    }

    @Test
    fun includedMenuAndDataVariableAreBound() {
        val piano: ActivityPianoBinding = DataBindingUtil.inflate(inflater, R.layout.activity_piano, null, false)
        assertEquals(R.id.include_nav, piano.includeNav.root.id)
        assertEquals(R.id.sw_notes, piano.includeNav.swNotes.id)

        val page: ItemOnBoardBinding = DataBindingUtil.inflate(inflater, R.layout.item_on_board, null, false)
        page.onBoardModel = OnBoardModel(R.drawable.img_on_1, "Change piano keyboard style")
        // The variable reaches the views only when the pending bindings run on the main looper, so
        // the looper is drained before the title is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Change piano keyboard style", page.tvTitle.text.toString())
    }

    @Test
    fun unknownLayoutOrWrongRootTagFailAsTheMapperSays() {
        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout,
        // such as this platform one.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, android.R.layout.simple_list_item_1, null, false))
        val exitDialog = inflater.inflate(R.layout.dialog_exit_app, null)
        val wrong = assertThrows(IllegalArgumentException::class.java) { ActivityMainBinding.bind(exitDialog) }
        assertEquals("The tag for activity_main is invalid. Received: layout/dialog_exit_app_0", wrong.message)
        // A bare view carries no tag at all, which is a different error from a tag that names
        // another layout.
        val untagged = assertThrows(RuntimeException::class.java) { ActivityMainBinding.bind(FrameLayout(context)) }
        assertEquals("view must have a tag", untagged.message)
    }
}
