/*
 * Presents the song list in a wheel picker and returns the chosen title and its position to the
 * caller on confirm. initViews loads the songs, builds the adapter, seeds title from row 0, styles
 * the wheel and installs a listener that tracks each change. The confirm button forwards the
 * latest pair and closes, while cancel or an outside touch closes without calling back.
 */
package com.module.config.views.dialogs

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.module.config.R
import com.module.config.databinding.DialogListBinding
import com.module.config.models.LearnPianoModel
import com.module.config.utils.Common
import com.module.config.utils.pickerView.OnValueChangeListener2
import com.module.config.utils.pickerView.WheelPicker2
import com.module.config.views.bases.BaseDialog
import com.module.config.views.bases.onClick
import com.module.config.views.dialogs.adapter.WPDayPickerAdapter

class MusicListDialog(val activityContext: Activity, val onClickItem:  (value: String, position:Int)-> Unit) : BaseDialog<DialogListBinding>(activityContext) {

    /**
     * initViews replaces this with Common.getListData(); the empty default only holds until then.
     */
    var listSong: ArrayList<LearnPianoModel> = arrayListOf()
    var wheelAdapter: WPDayPickerAdapter? = null
    /**
     * The change listener sets title and pos; before any scroll they are the first row's.
     */
    var title : String = ""
    var pos : Int = 0


    override fun getLayoutDialog(): Int {
        return R.layout.dialog_list
    }
    override fun initViews() {
        super.initViews()
        setCanceledOnTouchOutside(true)
        listSong = Common.getListData()

        this.wheelAdapter = WPDayPickerAdapter(listSong)


        mBinding.WheelPicker.setAdapter(wheelAdapter!!, true)
        // A null value for row 0 leaves title as the empty string, while pos stays 0.
        title = wheelAdapter!!.getValue(pos) ?: ""
        mBinding.WheelPicker.wrapSelectorWheel = false
        mBinding.WheelPicker.selectedTextColor = ContextCompat.getColor(activityContext, R.color.color_number_picked)
        mBinding.WheelPicker.unselectedTextColor = Color.parseColor("#80FFFFFF")

        mBinding.WheelPicker.textSize = 50

        mBinding.WheelPicker.wheelItemCount = 3
        mBinding.WheelPicker.setOnValueChangedListener(object :OnValueChangeListener2{
            override fun onValueChange(picker: WheelPicker2?, oldVal: String?, newVal: String?) {
                // Calling toString on a null newVal gives the text "null". pos is read from the
                // picker's current position rather than derived from the value.
                title = newVal.toString()
                pos = mBinding.WheelPicker.currentItemPosition
            }
        })
        mBinding.tvCancel onClick {
            dismiss()
        }
        mBinding.tvRename onClick {
            onClickItem(title,pos)
            dismiss()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
    }
}
