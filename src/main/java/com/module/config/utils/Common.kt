/*
 * Supplies the fixed catalogs that the app's screens draw from, plus a set of preference and media
 * helpers. Each catalog builder returns a fresh ArrayList on every call, pairing drawable resource
 * IDs, strings and asset JSON file names in a fixed order, so list position is what ties entries
 * across calls. The preference helpers come in get/set pairs that must agree on file name and key.
 * Scalars live in the preferences file named after the package, while lists are serialized with
 * Gson into their own files and read back through a TypeToken. The remaining helpers read audio
 * durations with MediaMetadataRetriever, format milliseconds as minutes and seconds, or convert dp
 * to pixels.
 */
package com.module.config.utils

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaMetadataRetriever
import android.util.DisplayMetrics
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.config.R
import com.module.config.models.AudioModel
import com.module.config.models.BackGroundModel
import com.module.config.models.GameModel
import com.module.config.models.LearnModel
import com.module.config.models.LearnPianoModel
import com.module.config.models.MicRecordModel
import com.module.config.models.OnBoardModel
import com.module.config.models.StyleDrumsModel
import com.module.config.models.StyleListDrumsModel
import com.module.config.models.StyleModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Holds no state of its own. Every member sits in the companion object, so callers use
 * Common.method(...) without an instance, and all persisted state lives in SharedPreferences.
 */
class Common {
    companion object {
        const val SEEKBAR_OFFSET_SIZE: Float = -12f
        /**
         * Builds six onboarding pages in display order, each an image resource with a title. The
         * first four titles are resolved from string resources against the given context, so they
         * follow its locale, while the last two are literal text.
         */
        fun getListOnBoarding(context: Context): ArrayList<OnBoardModel> {
            val listModel = ArrayList<OnBoardModel>()
            listModel.add(OnBoardModel(R.drawable.img_on_1, context.getString(R.string.title_on_boarding_1)))
            listModel.add(OnBoardModel(R.drawable.img_on_2, context.getString(R.string.title_on_boarding_2)))
            listModel.add(OnBoardModel(R.drawable.img_on_3, context.getString(R.string.title_on_boarding_3)))
            listModel.add(OnBoardModel(R.drawable.img_on_4, context.getString(R.string.title_on_boarding_4)))
            listModel.add(OnBoardModel(R.drawable.img_on_5, "Play the piano game and get stars"))
            listModel.add(OnBoardModel(R.drawable.img_on_6, "Change piano keyboard style"))
            return listModel
        }

        /**
         * Returns thirteen entries, each pairing a display title with the asset JSON file name
         * that holds the track data. getListGame lists the same titles and file names in the same
         * order, so an index means the same track in both lists.
         */
        fun getListTopTrack(): ArrayList<LearnModel> {
            val listModel = ArrayList<LearnModel>()
            listModel.add(LearnModel("Bad Style", "bad_style.json"))
            listModel.add(LearnModel("Symphony", "beethoven_5th_symphony.json"))
            listModel.add(LearnModel("Faded", "faded.json"))
            listModel.add(LearnModel("Flower", "flower.json"))
            listModel.add(LearnModel("Happy Birthday", "happy_birthday.json"))
            listModel.add(LearnModel("Happy New Year", "happy_new_year.json"))
            listModel.add(LearnModel("Jingle Bell", "jingle_bell.json"))
            listModel.add(LearnModel("Kiss The Rain", "kiss_the_rain.json"))
            listModel.add(LearnModel("Last Christmas", "last_christmas.json"))
            listModel.add(LearnModel("Lessons", "lessons.json"))
            listModel.add(LearnModel("Let It Go", "let_it_go.json"))
            listModel.add(LearnModel("Little Star", "little_star.json"))
            listModel.add(LearnModel("We Wish You A Merry Christmas", "we_wish_you_a_merry_christmas.json"))
            return listModel
        }

        /**
         * Returns ten style entries, each a thumbnail drawable with a name from string resources.
         * getListBackGround also has ten entries, so a single stored index can address both lists.
         */
        fun getListStyle(context: Context): ArrayList<StyleModel> {
            val listModel = ArrayList<StyleModel>()
            listModel.add(StyleModel(R.drawable.item_1, context.getString(R.string.apply_style_name_0)))
            listModel.add(StyleModel(R.drawable.item_thumb_2, context.getString(R.string.apply_style_name_1)))
            listModel.add(StyleModel(R.drawable.item_thumb_3, context.getString(R.string.apply_style_name_2)))
            listModel.add(StyleModel(R.drawable.item_thumb_4, context.getString(R.string.apply_style_name_3)))
            listModel.add(StyleModel(R.drawable.item_thumb_5, context.getString(R.string.apply_style_name_4)))
            listModel.add(StyleModel(R.drawable.item_thumb_6, context.getString(R.string.apply_style_name_5)))
            listModel.add(StyleModel(R.drawable.item_thumb_7, context.getString(R.string.apply_style_name_5)))
            listModel.add(StyleModel(R.drawable.item_thumb_8, context.getString(R.string.apply_style_name_5)))
            listModel.add(StyleModel(R.drawable.item_thumb_9, context.getString(R.string.apply_style_name_5)))
            listModel.add(StyleModel(R.drawable.item_thumb_10, context.getString(R.string.apply_style_name_5)))

            return listModel
        }

        /**
         * Returns four drum styles, each holding a pad image, a localized name and a background
         * drawable. getListThemeDrumStyle also returns four entries, so the same position can
         * index both.
         */
        fun getListDrumsStyle(context: Context): ArrayList<StyleDrumsModel> {
            val listModel = ArrayList<StyleDrumsModel>()
            listModel.add(StyleDrumsModel(R.drawable.drumpad, context.getString(R.string.apply_drums_name_0), R.drawable.bgr_drums_add))
            listModel.add(StyleDrumsModel(R.drawable.drumpad_1, context.getString(R.string.apply_drums_name_1), R.drawable.bgr_drums_add_1))
            listModel.add(StyleDrumsModel(R.drawable.drumpad_2, context.getString(R.string.apply_drums_name_2), R.drawable.bgr_drums_add_2))
            listModel.add(StyleDrumsModel(R.drawable.drumpad_3, context.getString(R.string.apply_drums_name_3), R.drawable.bgr_drums_add_3))

            return listModel
        }

        /**
         * Three hard-level images, the same count as getListNameHard, so one index can pick both
         * an image and a song.
         */
        fun getListImageHard(): ArrayList<Int> {
            val listModel = ArrayList<Int>()
            listModel.add(R.drawable.hard_1)
            listModel.add(R.drawable.hard_2)
            listModel.add(R.drawable.hard_3)
            return listModel
        }

        /**
         * Four medium-level images, matching the four entries of getListNameMedium by position.
         */
        fun getListImageMedium(): ArrayList<Int> {
            val listModel = ArrayList<Int>()
            listModel.add(R.drawable.medium_1)
            listModel.add(R.drawable.medium_2)
            listModel.add(R.drawable.medium_3)
            listModel.add(R.drawable.medium_4)
            return listModel
        }

        /**
         * Eight easy-level images, matching the eight entries of getListNameEasy by position.
         */
        fun getListImageEasy(): ArrayList<Int> {
            val listModel = ArrayList<Int>()
            listModel.add(R.drawable.easy_1)
            listModel.add(R.drawable.easy_2)
            listModel.add(R.drawable.easy_3)
            listModel.add(R.drawable.easy_4)
            listModel.add(R.drawable.easy_5)
            listModel.add(R.drawable.easy_6)
            listModel.add(R.drawable.easy_7)
            listModel.add(R.drawable.easy_8)
            return listModel
        }

        /**
         * Three levels in the order easy, medium, hard, each with an empty title, so only the
         * image tells them apart. This order lines up with the easy, medium and hard image and
         * name lists above.
         */
        fun getListLevel(): ArrayList<StyleModel> {
            val listModel = ArrayList<StyleModel>()
            listModel.add(StyleModel(R.drawable.img_easy, ""))
            listModel.add(StyleModel(R.drawable.img_medium, ""))
            listModel.add(StyleModel(R.drawable.img_hard, ""))
            return listModel
        }

        /**
         * Eight easy songs, each a title and an asset file name. The title is the shown text and
         * the file name is what gets loaded, so changing one does not change the other.
         */
        fun getListNameEasy(): ArrayList<LearnModel> {
            val listModel = ArrayList<LearnModel>()
            listModel.add(LearnModel("Ode to joy", "ode_to_joy.json"))
            listModel.add(LearnModel("All of me", "all_of_me.json"))
            listModel.add(LearnModel("In the end", "in_the_end.json"))
            listModel.add(LearnModel("Wish you a Merry Christmas", "wish_you_a_merry_christmas.json"))
            listModel.add(LearnModel("Faded", "faded.json"))
            listModel.add(LearnModel("Minuet in G Major", "minuet_in_g_major_new.json"))
            listModel.add(LearnModel("Happy Birthday", "happy_birth_day.json"))
            listModel.add(LearnModel("Twinkle Twinkle", "twinkle_twinkle_little_star.json"))
            return listModel
        }

        /**
         * Four medium songs, in the same title and file-name form as the easy list.
         */
        fun getListNameMedium(): ArrayList<LearnModel> {
            val listModel = ArrayList<LearnModel>()
            listModel.add(LearnModel("Can't have falling in love", "can_t_help_falling_in_love.json"))
            listModel.add(LearnModel("Fly me to the moon", "fly_me_to_the_moon.json"))
            listModel.add(LearnModel("River flow in you", "river_flows_in_you.json"))
            listModel.add(LearnModel("Pass live", "past_live.json"))
            return listModel
        }

        /**
         * Three hard songs, in the same form; the count matches getListImageHard.
         */
        fun getListNameHard(): ArrayList<LearnModel> {
            val listModel = ArrayList<LearnModel>()
            listModel.add(LearnModel("Hallelujah", "hallelujah.json"))
            listModel.add(LearnModel("Inter stella", "interstellar.json"))
            listModel.add(LearnModel("Golden Hour", "golden_hour.json"))
            return listModel
        }

        /**
         * Reads the stored speed position from the package-named preferences file. A device that
         * has never saved one gets 3. setPositionProgress writes the same "progress_speed" key.
         */
        fun getPositionProgress(mContext: Context): Int {
            val pref = mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            return pref.getInt("progress_speed", 3)
        }

        fun setPositionProgress(context: Context, position: Int) {
            val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a getPositionProgress call that follows already sees the new value.
            pref.edit().putInt("progress_speed", position).apply()

        }

        /**
         * Reads back the list saved by setListMusic. Both methods must use the file
         * "list_music_new" and the key "list_neon_new".
         */
        fun getListMusic(context: Context): ArrayList<AudioModel> {
            val preferences = context.getSharedPreferences("list_music_new", Context.MODE_PRIVATE)
            val gson = Gson()
            val json = preferences.getString("list_neon_new", "")
            // The anonymous TypeToken subclass keeps the generic element type at run time, which
            // lets Gson build AudioModel objects instead of untyped maps.
            val type = object : TypeToken<ArrayList<AudioModel?>?>() {}.type
            // The "" default makes an absent key read as empty, and this check turns that case
            // into a new empty list instead of passing it to Gson.
            return if (json!!.isNotEmpty()) {
                gson.fromJson(json, type)
            } else {
                ArrayList()
            }
        }

        /**
         * Serializes the whole list and replaces the stored entry. To add or remove one item, a
         * caller reads the list, changes it and writes all of it back.
         */
        fun setListMusic(context: Context, songs: ArrayList<AudioModel>) {
            val gson = Gson()
            val json = gson.toJson(songs)
            val editor: SharedPreferences.Editor =
                context.getSharedPreferences("list_music_new", Context.MODE_PRIVATE).edit()
            editor.putString("list_neon_new", json)
            editor.apply()
        }
        /**
         * Counterpart of getListFile, using the file "LIST_FILE_NAME" and the key "listFileName".
         * Each call overwrites the previous list entirely.
         */
        fun setListFile(context: Context, songs: ArrayList<LearnPianoModel>) {
            val gson = Gson()
            val json = gson.toJson(songs)
            val editor: SharedPreferences.Editor =
                context.getSharedPreferences("LIST_FILE_NAME", Context.MODE_PRIVATE).edit()
            editor.putString("listFileName", json)
            editor.apply()
        }

        /**
         * Returns an empty list until setListFile has stored something. After that, Gson rebuilds
         * LearnPianoModel objects from the stored JSON through the TypeToken.
         */
        fun getListFile(context: Context): ArrayList<LearnPianoModel> {
            val preferences = context.getSharedPreferences("LIST_FILE_NAME", Context.MODE_PRIVATE)
            val gson = Gson()
            val json = preferences.getString("listFileName", "")
            val type = object : TypeToken<ArrayList<LearnPianoModel?>?>() {}.type
            return if (json!!.isNotEmpty()) {
                gson.fromJson(json, type)
            } else {
                ArrayList()
            }
        }

        /**
         * Fixed catalog of 61 songs, each a title and the asset JSON file it loads. Nothing here
         * is persisted, so every call rebuilds the same list in the same order.
         */
        fun getListData(): ArrayList<LearnPianoModel> {
            val listModel = ArrayList<LearnPianoModel>()
            listModel.add(LearnPianoModel("Amazing Grace", "amazing_grace.json"))
            listModel.add(LearnPianoModel("Angle Angle", "angle_angle.json"))
            listModel.add(LearnPianoModel("Apologize", "apologize.json"))
            listModel.add(LearnPianoModel("Ballade part 1", "ballade_part1.json"))
            listModel.add(LearnPianoModel("Ballade part 2", "ballade_part2.json"))
            listModel.add(LearnPianoModel("Bridge Chorus", "bridal_chorus.json"))
            listModel.add(LearnPianoModel("Butterfly Lover", "butterfly_lover.json"))
            listModel.add(LearnPianoModel("Can You Feel Love Tonight", "can_you_feel_love_to_night.json"))
            listModel.add(LearnPianoModel("Cannon In D part 1", "cannon_in_d.json"))
            listModel.add(LearnPianoModel("Cannon In D part 2", "cannon_in_d_part2.json"))
            listModel.add(LearnPianoModel("Cannon In D part 3", "cannon_in_d_part3.json"))
            listModel.add(LearnPianoModel("Don't Cry For Me part 1", "dont_cry_for_me_1.json"))
            listModel.add(LearnPianoModel("Don't Cry For Me part 2", "dont_cry_for_me_2.json"))
            listModel.add(LearnPianoModel("Dreaming Wedding", "dreaming_wedding.json"))
            listModel.add(LearnPianoModel("Eye On Me ", "eye_on_me.json"))
            listModel.add(LearnPianoModel("Five Hundred Miles", "five_hundred_miles.json"))
            listModel.add(LearnPianoModel("Four Swans", "four_swans.json"))
            listModel.add(LearnPianoModel("From The Inside", "from_the_inside.json"))
            listModel.add(LearnPianoModel("Fur Elise part 1", "fur_elise.json"))
            listModel.add(LearnPianoModel("Fur Elise part 2", "fur_elise_2.json"))
            listModel.add(LearnPianoModel("Green Sleeves part 1", "green_sleeves.json"))
            listModel.add(LearnPianoModel("Green Sleeves part 2", "green_sleeves_2.json"))
            listModel.add(LearnPianoModel("Happy Birthday", "happy_birthday_2.json"))
            listModel.add(LearnPianoModel("House Of The Rising Sun", "house_of_the_rissing_sun.json"))
            listModel.add(LearnPianoModel("Innocent", "innocent.json"))
            listModel.add(LearnPianoModel("James Bond", "james_bond.json"))
            listModel.add(LearnPianoModel("Jehovah Is Love", "jehovah_is_love.json"))
            listModel.add(LearnPianoModel("Jingle Bell", "jingle_bell_2.json"))
            listModel.add(LearnPianoModel("Kiss Goodbye", "kiss_goodbye.json"))
            listModel.add(LearnPianoModel("Kiss The Rain", "kiss_the_rain_full.json"))
            listModel.add(LearnPianoModel("Let It Be", "let_it_be.json"))
            listModel.add(LearnPianoModel("London Bride", "london_bride_2.json"))
            listModel.add(LearnPianoModel("Long Time Ago", "long_time_ago.json"))
            listModel.add(LearnPianoModel("Loves Story", "loves_story.json"))
            listModel.add(LearnPianoModel("Martini", "martini.json"))
            listModel.add(LearnPianoModel("Mary Had A Little Lamb", "mary_had_a_little_lamb.json"))
            listModel.add(LearnPianoModel("Moon Light part 1", "moon_light_1.json"))
            listModel.add(LearnPianoModel("Moon Light part 2", "moon_light_2.json"))
            listModel.add(LearnPianoModel("Moon River", "moon_river.json"))
            listModel.add(LearnPianoModel("My Darling Clementine", "my_darling_clementine.json"))
            listModel.add(LearnPianoModel("My Destini", "my_destini.json"))
            listModel.add(LearnPianoModel("Nobody", "nobody.json"))
            listModel.add(LearnPianoModel("Ode to Joy Guitar part 1", "ode_to_joy_guitar.json"))
            listModel.add(LearnPianoModel("Ode to Joy Guitar part 2", "ode_to_joy_guitar_2.json"))
            listModel.add(LearnPianoModel("Red River Valley", "red_river_valley.json"))
            listModel.add(LearnPianoModel("Sealed With A Kiss", "sealed_with_a_kiss.json"))
            listModel.add(LearnPianoModel("Silent Night part 1", "silent_night_1.json"))
            listModel.add(LearnPianoModel("Silent Night part 2", "silent_night_2.json"))
            listModel.add(LearnPianoModel("Sirois Romance", "sirois_romance.json"))
            listModel.add(LearnPianoModel("Some One Like You", "some_one_like_you.json"))
            listModel.add(LearnPianoModel("Sound Of Silent", "sound_of_silent.json"))
            listModel.add(LearnPianoModel("Souvenirs D Enfance", "souvenirs_d_enfance.json"))
            listModel.add(LearnPianoModel("Super Mario", "super_mario.json"))
            listModel.add(LearnPianoModel("Symphony", "symphony.json"))
            listModel.add(LearnPianoModel("Take Me Home Country Road", "take_me_home_country_road.json"))
            listModel.add(LearnPianoModel("The Yankees Minor", "the_yankees_minor.json"))
            listModel.add(LearnPianoModel("Time Of Us", "time_for_us.json"))
            listModel.add(LearnPianoModel("Visit Piano", "visit_piano.json"))
            listModel.add(LearnPianoModel("Walking Walking", "walking_alking.json"))
            listModel.add(LearnPianoModel("We Wish You A Merry Christmas", "we_wish_you_a_merry_christmas.json"))
            listModel.add(LearnPianoModel("Yesterday", "yesterday.json"))
            return listModel
        }

        /**
         * Ten backgrounds, each a pair of drawables in a fixed order within the entry. The list
         * index is the only identifier, and the count matches the ten entries of getListStyle.
         */
        fun getListBackGround(): ArrayList<BackGroundModel> {
            val listModel = ArrayList<BackGroundModel>()
            listModel.add(BackGroundModel(R.drawable.test_default, R.drawable.test_default_1))
            listModel.add(BackGroundModel(R.drawable.test_ngr, R.drawable.test_ngr_1))
            listModel.add(BackGroundModel(R.drawable.test_ngr_2, R.drawable.test_ngr_2_1))
            listModel.add(BackGroundModel(R.drawable.test_ngr_3, R.drawable.test_ngr_3_1))
            listModel.add(BackGroundModel(R.drawable.test_ngr_4, R.drawable.test_ngr_4_1))
            listModel.add(BackGroundModel(R.drawable.test_ngr_5, R.drawable.test_ngr_5_1))
            listModel.add(BackGroundModel(R.drawable.test_ngr_6, R.drawable.test_ngr_6_1))
            listModel.add(BackGroundModel(R.drawable.test_ngr_7, R.drawable.test_ngr_7_1))
            listModel.add(BackGroundModel(R.drawable.test_ngr_8, R.drawable.test_ngr_8_1))
            listModel.add(BackGroundModel(R.drawable.test_ngr_9, R.drawable.test_ngr_9_1))
            return listModel
        }

        /**
         * Reads a flag from the package-named file, returning false when the key was never
         * written. The same file also holds the ints from getPosition and "progress_speed", so
         * each key must keep one type: reading a stored int with getBoolean throws
         * ClassCastException.
         */
        fun getCheck(mContext: Context, key: String): Boolean {
            val pref = mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            return pref.getBoolean(key, false)
        }

        /**
         * prefName names the preferences file and key names the entry inside it, so each distinct
         * prefName opens its own file. Returns an empty list when the entry is absent.
         */
        fun getNameList(context: Context, prefName: String, key: String): ArrayList<String> {
            val preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            val gson = Gson()
            val json = preferences.getString(key, "")
            // Uses the same TypeToken approach as the other list readers, here for plain strings.
            val type = object : TypeToken<ArrayList<String?>?>() {}.type
            return if (json!!.isNotEmpty()) {
                gson.fromJson(json, type)
            } else {
                ArrayList()
            }
        }

        /**
         * Writes the list as JSON under key inside the file prefName. getNameList must be called
         * with the same two names to read it back, and each call replaces the stored list.
         */
        fun setNameList(context: Context, prefName: String, key: String, names: ArrayList<String>) {
            val gson = Gson()
            val json = gson.toJson(names)
            val editor: SharedPreferences.Editor =
                context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
            editor.putString(key, json)
            editor.apply()
        }

        /**
         * Counterpart of getCheck, writing to the same package-named file and saving in the
         * background with apply().
         */
        fun setCheck(context: Context, key: String, value: Boolean) {
            val pref = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            pref.edit().putBoolean(key, value).apply()
        }

        /**
         * Returns 0 when the key is missing, so a stored 0 and an absent key look the same to the
         * caller.
         */
        fun getPosition(mContext: Context, key: String): Int {
            val pref = mContext.getSharedPreferences(mContext.packageName, Context.MODE_PRIVATE)
            return pref.getInt(key, 0)
        }

        /**
         * Shares the package-named file with getCheck and "progress_speed", so reusing one of
         * their keys here replaces their value with an int.
         */
        fun setPosition(context: Context, key: String, position: Int) {
            val pref = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
            pref.edit().putInt(key, position).apply()
        }

        /**
         * When it cuts, the result is exactly maxLength characters long. With maxLength 10, a
         * 14-character text keeps its first 7 characters plus "...". maxLength must be at least 3,
         * since the cut point is maxLength - 3. Text no longer than maxLength is returned
         * unchanged.
         */
        fun truncateText(text: String, maxLength: Int): String {
            return if (text.length > maxLength) {
                text.substring(0, maxLength - 3) + "..."
            } else {
                text
            }
        }
        /**
         * Returns the audio length in milliseconds. It returns 0 when the file is missing, when
         * the retriever cannot open it, or when no duration is reported. A non-numeric duration
         * string makes toLong throw NumberFormatException, which the catch also turns into 0.
         */
        fun getAudioFileDurationForProgress(file: File): Int {
            val retriever = MediaMetadataRetriever()
            try {
                if (file.exists()) {
                    // Thiết lập dữ liệu nguồn cho MediaMetadataRetriever
                    retriever.setDataSource(file.absolutePath)

                    // Trích xuất tổng thời lượng của file audio
                    val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // Parsing as Long and then narrowing keeps the value intact for any length
                    // that fits in an Int. A null metadata string falls through to 0 via the elvis
                    // operator.
                    return durationStr?.toLong()?.toInt() ?: 0
                } else {
                    // Nếu file không tồn tại, ghi log thông báo
                    Log.e("MediaPlayer", "File does not exist: ${file.absolutePath}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("MediaPlayer", "Error setting data source: ${e.message}")
            } finally {
                // Giải phóng tài nguyên của MediaMetadataRetriever
                retriever.release()
            }
            // Reached only when the file does not exist or an exception was caught. By then,
            // finally has already released the retriever.
            return 0
        }
        /**
         * Takes a path and returns the audio length as "mm:ss", or "00:00" if reading fails. For
         * example, 75,000 ms gives "01:15".
         */
        fun getAudioFileDurationString(path: String): String {
            val retriever = MediaMetadataRetriever()
            var duration = "00:00"
            try {
                retriever.setDataSource(path)
                // When no duration is reported, time is null and the format call throws. The catch
                // absorbs that, so the "00:00" default is returned.
                val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                // The pattern prints only the minute and second fields, so whole hours are dropped
                // rather than added to the minutes. UTC keeps the device's zone offset out of them.
                duration = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(time)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on every path, so the native retriever is freed even when setDataSource
                // throws.
                retriever.release()
            }
            return duration
        }
        /**
         * Converts milliseconds to "MM:SS" without capping minutes. For example, 3,725,000 ms is
         * 3725 s, which is 62 minutes and 5 seconds, so the result is "62:05". Integer division
         * drops the leftover milliseconds, so 59,999 ms shows "00:59".
         */
        fun formatDuration(duration: Long): String {
            val seconds = duration / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            return String.format("%02d:%02d", minutes, remainingSeconds)
        }
        /**
         * Scales dp by densityDpi over the 160 dpi baseline. On a 480 dpi screen the factor is 3,
         * so 16 dp becomes 48 px.
         */
        fun convertDpToPixel(context: Context, dp: Float): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }
        /**
         * Takes milliseconds as a decimal string and returns "00:00" for an empty string. Any
         * other non-numeric text makes parseLong throw NumberFormatException, which is not caught
         * here.
         */
        fun convertToMMSS(duration: String): String {
            if(duration.isEmpty()){ return "00:00"}
            val millis = java.lang.Long.parseLong(duration)
            // Minutes are taken modulo 60, so whole hours are dropped. For example, "3725000"
            // gives 62 minutes, shown as 02, and 3725 seconds mod 60 gives 05, so the result is
            // "02:05", where formatDuration would give "62:05".
            return java.lang.String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(
                    1
                )
            )
        }
        /**
         * Reads the list stored by setRemindMicRecord from the file "REMIND_RECORD_MIC" under the
         * key "listMicRecord". It returns an empty list when nothing has been saved.
         */
        fun getRemindMicRecord(context: Context): ArrayList<MicRecordModel>{
            val preferences = context.getSharedPreferences("REMIND_RECORD_MIC", Context.MODE_PRIVATE)
            val gson = Gson()
            val json = preferences.getString("listMicRecord", "")
            val type = object : TypeToken<ArrayList<MicRecordModel?>?>() {}.type
            return if (json!!.isNotEmpty()) {
                gson.fromJson(json, type)
            } else {
                ArrayList()
            }
        }

        /**
         * Replaces the whole stored record list with records as JSON. Callers change one record by
         * reading, editing and writing the full list.
         */
        fun setRemindMicRecord(context: Context, records: ArrayList<MicRecordModel>) {
            val gson = Gson()
            val json = gson.toJson(records)
            val editor: SharedPreferences.Editor =
                context.getSharedPreferences("REMIND_RECORD_MIC", Context.MODE_PRIVATE).edit()
            editor.putString("listMicRecord", json)
            editor.apply()
        }

        /**
         * Mirrors getListTopTrack entry for entry, adding an image to each, and every entry uses
         * the same img_1 drawable. Titles and file names must stay in step with that list for an
         * index to mean the same track in both.
         */
        fun getListGame(context: Context): ArrayList<GameModel>{
            val listModel = ArrayList<GameModel>()
            listModel.add(GameModel("Bad Style","bad_style.json" ,R.drawable.img_1))
            listModel.add(GameModel("Symphony","beethoven_5th_symphony.json" ,R.drawable.img_1))
            listModel.add(GameModel("Faded","faded.json" ,R.drawable.img_1))
            listModel.add(GameModel("Flower","flower.json" ,R.drawable.img_1))
            listModel.add(GameModel("Happy Birthday","happy_birthday.json" ,R.drawable.img_1))
            listModel.add(GameModel("Happy New Year","happy_new_year.json" ,R.drawable.img_1))
            listModel.add(GameModel("Jingle Bell","jingle_bell.json" ,R.drawable.img_1))
            listModel.add(GameModel("Kiss The Rain","kiss_the_rain.json" ,R.drawable.img_1))
            listModel.add(GameModel("Last Christmas","last_christmas.json" ,R.drawable.img_1))
            listModel.add(GameModel("Lessons","lessons.json" ,R.drawable.img_1))
            listModel.add(GameModel("Let It Go","let_it_go.json" ,R.drawable.img_1))
            listModel.add(GameModel("Little Star","little_star.json" ,R.drawable.img_1))
            listModel.add(GameModel("We Wish You A Merry Christmas","we_wish_you_a_merry_christmas.json" ,R.drawable.img_1))
            return listModel
        }
        /**
         * Each entry passes six piece images in a fixed order: img_crash, img_floor_tom,
         * img_floor_tom_2, img_hahi, img_floor_kick, img_snare, or their numbered variants. That
         * order must match StyleListDrumsModel's parameter order, since the arguments are
         * positional.
         */
        fun getListThemeDrumStyle(): ArrayList<StyleListDrumsModel>{
            val listStyleModel = ArrayList<StyleListDrumsModel>()
            listStyleModel.add(
                StyleListDrumsModel(
                    R.drawable.img_crash,
                    R.drawable.img_floor_tom,
                    R.drawable.img_floor_tom_2,
                    R.drawable.img_hahi,
                    R.drawable.img_floor_kick,
                    R.drawable.img_snare
                )
            )
            listStyleModel.add(
                StyleListDrumsModel(
                    R.drawable.img_crash_1,
                    R.drawable.img_floor_tom_1,
                    R.drawable.img_floor_tom_2_2,
                    R.drawable.img_hahi_1,
                    R.drawable.img_floor_kick_1,
                    R.drawable.img_snare_1
                )
            )
            listStyleModel.add(
                StyleListDrumsModel(
                    R.drawable.img_crash_2,
                    R.drawable.img_floor_tom_3,
                    R.drawable.img_floor_tom_2_3,
                    R.drawable.img_hahi_2,
                    R.drawable.img_floor_kick_2,
                    R.drawable.img_snare_2
                )
            )
            listStyleModel.add(
                StyleListDrumsModel(
                    R.drawable.img_crash_1,
                    R.drawable.img_floor_tom_1,
                    R.drawable.img_floor_tom_2_2,
                    R.drawable.img_hahi_1,
                    R.drawable.img_floor_kick_1,
                    R.drawable.img_snare_1
                )
            )
            // The four entries line up by index with the four styles from getListDrumsStyle.
            return listStyleModel
        }

    }

}
