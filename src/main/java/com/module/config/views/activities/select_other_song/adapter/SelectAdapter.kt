/*
 * Binds GameModel items to item_play_game rows and reports row taps to the onClickItem callback
 * supplied by the caller. For each row it reads the item's JSON asset under default/, turns every
 * object into an AutoPlayEntity, and shows the sum of their break times as mm:ss. The parsed
 * entities go into the adapter-wide autoPlayEntities list, which every bind clears and refills, so
 * it holds the notes of the row bound last. The row's label switches between learn and auto-play
 * text based on a stored flag read through Common.getCheck.
 */
package com.module.config.views.activities.select_other_song.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.module.config.R
import com.module.config.databinding.ItemPlayGameBinding
import com.module.config.models.GameModel
import com.module.config.piano_view.entity.AutoPlayEntity
import com.module.config.piano_view.entity.Piano
import com.module.config.utils.Common
import com.module.config.views.bases.onClick
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

class SelectAdapter(
    private val activity: Activity,
    private var onClickItem: ((item: GameModel) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listSong = ArrayList<GameModel>()
    /**
     * This list is public and shared by all holders. Its contents reflect whichever row was bound
     * most recently, not any particular item.
     */
    var autoPlayEntities = ArrayList<AutoPlayEntity>()
    private val TAG = "SelectAdapter"

    /**
     * Returns the list size; an empty list gives 0 either way.
     */
    override fun getItemCount(): Int = if (listSong.isNotEmpty()) listSong.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SongViewHolder) holder.onBind(listSong[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SongViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_play_game,
                parent, false
            )
        )
    }

    /**
     * Copies the given songs into the adapter's own list, so later changes to the caller's list
     * show only after another setList call. Every row is then redrawn.
     */
    fun setList(songs: ArrayList<GameModel>) {
        listSong.clear()
        listSong.addAll(songs)
        notifyDataSetChanged()
    }

    inner class SongViewHolder(private val mBinding: ItemPlayGameBinding)
        : RecyclerView.ViewHolder(mBinding.root) {
        private fun calculateTotalDuration(list: List<AutoPlayEntity>): Long {
            // Break times are summed as Long so that long songs cannot overflow Int.
            return list.sumOf { it.currentBreakTime.toLong() }
        }
        /**
         * Returns "00:00" on any parse, read or other exception instead of letting the bind fail.
         */
        private fun convertTime(fileName: String): String {
            try {
                val jsonString = readJsonFile(fileName)
                val jsonArray = JSONArray(jsonString)
                autoPlayEntities.clear()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    // A type of 0 maps to a black key and 1 to a white key; a missing or other
                    // value is logged and treated as white.
                    val type = when (jsonObject.optInt("type", -1)) {
                        0 -> Piano.PianoKeyType.BLACK
                        1 -> Piano.PianoKeyType.WHITE
                        else -> {
                            Log.w(TAG, "Invalid or missing 'type' value in JSON object $i for file $fileName. Defaulting to WHITE.")
                            Piano.PianoKeyType.WHITE
                        }
                    }
                    val group = jsonObject.optInt("group", 0)
                    val pos = jsonObject.optInt("position", 0)
                    // Missing fields default to group 0, position 0 and a 500 ms break.
                    val breakTime = jsonObject.optInt("break", 500)

                    autoPlayEntities.add(AutoPlayEntity(type, group, pos, breakTime))
                }

                val totalDurationInMillis = calculateTotalDuration(autoPlayEntities)
                // Example: 130 entries at the default 500 ms give 65000 ms, which is 1 minute and
                // 5 seconds and shows as 01:05. Totals of 100 minutes or more print more than two
                // minute digits.
                val minutes = (totalDurationInMillis / 1000 / 60).toInt()
                val seconds = (totalDurationInMillis / 1000 % 60).toInt()
                return String.format("%02d:%02d", minutes, seconds)
            } catch (e: JSONException) {
                Log.e(TAG, "Failed to parse JSON in convertTime for $fileName: ${e.message}")
                return "00:00"
            } catch (e: IOException) {
                Log.e(TAG, "IO error reading JSON file $fileName: ${e.message}")
                return "00:00"
            } catch (e: Exception) {
                Log.e(TAG, "Unexpected error in convertTime for $fileName: ${e.message}")
                return "00:00"
            }
        }

        /**
         * Loads the asset default/<fileName> as one string with its line breaks dropped, which
         * JSON parsing tolerates. An open failure is logged and rethrown, so convertTime's
         * IOException branch returns 00:00.
         */
        private fun readJsonFile(fileName: String): String {
            val inputStream: InputStream = try {
                activity.assets.open("default/$fileName")
            } catch (e: IOException) {
                Log.e(TAG, "Failed to open file $fileName: ${e.message}")
                throw e // Re-throw to be caught in calling function
            }
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            reader.forEachLine { stringBuilder.append(it) }
            reader.close()
            val result = stringBuilder.toString()
            Log.d(TAG, "Loaded JSON from $fileName: $result")
            return result
        }

        /**
         * Runs on every bind, so the asset is read and parsed again each time a row scrolls into
         * view.
         */
        fun onBind(item: GameModel) {
            Glide.with(activity).load(item.image).into(mBinding.imgMain)
            mBinding.tvNameMusic.setText(item.name)
            mBinding.tvTime.text = convertTime(item.fileName)
            // When the flag is true the row shows the learn now label, and when false the auto
            // play label. The flag is read on each bind, so a change shows once the row is
            // rebound.
            if (
                Common.getCheck(
                    activity, "intent_main_piano_to_lear_act",
                )
            ) {
                mBinding.tvLearn.setText(R.string.learn_now)
            } else {
                mBinding.tvLearn.setText(R.string.auto_play)
            }
            mBinding.tvTitle.text = item.name
            // A tap hands the bound item itself to the caller's callback, not its position.
            mBinding.root.onClick {
                onClickItem(item)
            }
        }
    }
}
