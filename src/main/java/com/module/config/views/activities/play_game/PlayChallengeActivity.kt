/*
 * Runs one challenge round of a falling-notes piano game: a song picked by difficulty and index
 * from the intent extras is read from a JSON asset, turned into AutoPlayEntity notes and handed to
 * the falling-notes view and the piano view. onResume picks the song list and song, then
 * startCountdown shows a short count and calls playGame, which parses the notes, sets maxScore and
 * starts a linear progress bar whose end shows the result panel, the stars and the saved progress.
 * Key taps come back through onPianoClick, which adds 10 points per hit and shows a random effect
 * image. The pause, continue, replay and next-song buttons share score, pausedProgress,
 * totalDuration and the progress animator, and onPause cancels the timers so a round can end only
 * while the screen is shown.
 */
package com.module.config.views.activities.play_game

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityPlayGamePianoBinding
import com.module.config.models.LearnModel
import com.module.config.piano_view.entity.AutoPlayEntity
import com.module.config.piano_view.entity.Piano
import com.module.config.piano_view.entity.PianoGame
import com.module.config.piano_view.listener.OnGamePianoListener
import com.module.config.utils.Common
import com.module.config.views.activities.challenge_game.ChallengeGameActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.ExitPianoDialog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONException

/**
 * Registers itself with the piano view in initViews as its OnGamePianoListener, so key taps arrive
 * in onPianoClick.
 */
class PlayChallengeActivity : BaseActivity<ActivityPlayGamePianoBinding>(), OnGamePianoListener {
    /**
     * Moves the progress bar from pausedProgress to 100; reaching 100 is what ends a round, so
     * cancelling it on pause, next song or onPause keeps the round from ending.
     */
    private var animator: ObjectAnimator? = null
    // The countdown before a round and its spinning frame, kept so leaving the screen stops them.
    private var countDownTimer: CountDownTimer? = null
    private var countdownAnimator: ObjectAnimator? = null
    /**
     * Kept in the range 0..100; startProgressAnimation uses it both as the start value and to
     * scale the remaining time.
     */
    private var pausedProgress: Int =
        0 // Lưu tiến trình đã đạt được khi thanh progressBar chạy tới
    /**
     * Passed to both the piano view and the falling view in onResume, so keys and notes use the
     * same factor.
     */
    var speed: Float = 5.0f
    var fileName: String = ""
    private var score: Int = 0
    /**
     * Set in playGame to note count times 10, matching the 10 points per hit; 24 notes give 240.
     */
    private var maxScore: Int = 0

    /**
     * Difficulty index from the "challenge_challenge" extra: 0 easy, 1 medium, 2 hard; it picks
     * the lists, the asset folder and the preference keys.
     */
    private var checkFragment = 0
    /**
     * Index into both listFileName and listFileImage, so it must be valid for both.
     */
    var pos: Int = 0
    /**
     * Copy of score made when a round ends, read by saveScore.
     */
    private var allTotalScore = 0
    /**
     * Prefix of the asset path in readJsonFile, set with the difficulty in onResume.
     */
    private var nameFolder: String = "easy/"
    var listFileName: ArrayList<LearnModel> = ArrayList()
    var listFileImage: ArrayList<Int> = ArrayList()
    var autoPlayEntities: ArrayList<AutoPlayEntity> = ArrayList()
    /**
     * Sum of the notes' break times in ms; the progress bar gets this plus 3000 ms.
     */
    var totalDuration: Long = 0
    /**
     * One of these is picked at random for each scored tap.
     */
    private val touchEffectDrawables = listOf(
        R.drawable.nice,
        R.drawable.perfect,
        R.drawable.cool,
        R.drawable.great
    )
    private val TAG = "PlayChallengeActivity"

    override fun getLayoutActivity(): Int {
        return R.layout.activity_play_game_piano
    }

    override fun initViews() {
        super.initViews()
        // The same flags are set again in onWindowFocusChanged, so the bars stay hidden after
        // focus comes back.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        BannerInApp.getInstance().showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerChallenge(this))
        mBinding.pv.setPianoListener(this)

        // The bar works in percent of song time, not in ms.
        mBinding.progressBar.max = 100
        mBinding.progressBar.progress = 0
    }

    /**
     * Back does nothing, so the screen is left only through the home dialog, the menu button or
     * the end panel.
     */
    override fun onBackPressed() {
    }

    override fun onClickViews() {
        super.onClickViews()
        // Asks for confirmation, then shows an interstitial, and finishes only from the
        // interstitial's callback.
        mBinding.icHome.setOnClickListener {
            ExitPianoDialog(this) {
                IntersInApp.getInstance().showIntersInScreen(this) {
                    finish()
                }
            }.show()
        }
        // Replays from the pause panel: score and progress restart at 0, and the countdown's
        // playGame reads the song again.
        mBinding.lnReplay.setOnClickListener {
            score = 0
            pausedProgress = 0
            mBinding.lnPause.goneView()
            mBinding.view.restartEffects()
            totalDuration = calculateTotalDuration(autoPlayEntities)
            startCountdown(mBinding.tvTime)
            // Clears the red or green tint left by the last tap.
            mBinding.viewColor.background = null
        }
        // Same reset as replay, but started from the end-of-round panel.
        mBinding.tvRetry.setOnClickListener {
            score = 0
            pausedProgress = 0
            mBinding.lnEndGame.goneView()
            mBinding.view.restartEffects()
            totalDuration = calculateTotalDuration(autoPlayEntities)
            startCountdown(mBinding.tvTime)
            mBinding.viewColor.background = null
        }
        // pausedProgress is taken before the cancel below, so continue resumes at the same
        // percent; cancelling also keeps the end-of-round check from firing.
        mBinding.icPause.setOnClickListener {
            mBinding.lnPause.visibleView()
            mBinding.view.pauseEffects()
            pausedProgress = mBinding.progressBar.progress

            // Dừng animation
            animator?.cancel()
        }
        // Continue skips the countdown and restarts the bar straight from pausedProgress.
        mBinding.lnContinue.setOnClickListener {
            mBinding.lnPause.goneView()
            mBinding.view.resumeEffects()
            // This passes totalDuration with the extra 3000 ms that playGame gave the bar;
            // startProgressAnimation scales it by the share that is left.
            startProgressAnimation(totalDuration + 3000)
        }
        mBinding.lnMenu.setOnClickListener {
            startAct()
        }
        // Moves to the next song and wraps: with 5 songs, pos 4 becomes 5 and then 0. On the wrap,
        // difficulty 0 sets "check_done_list_medium", difficulty 1 sets "check_done_list_hard",
        // and difficulty 2 sets no flag.
        mBinding.tvNextSong.setOnClickListener {
            pos++
            if (pos >= listFileName.size) {
                pos = 0
                when (checkFragment) {
                    0 -> Common.setCheck(this, "check_done_list_medium", true)
                    1 -> Common.setCheck(this, "check_done_list_hard", true)
                }
            }
            // onResume reads the song from the extras, so it keeps this one.
            intent.putExtra("pos_challenge", pos)
            // The list is emptied and totalDuration zeroed because the new song's notes are read
            // only when the countdown reaches playGame.
            autoPlayEntities.clear()
            score = 0
            pausedProgress = 0
            animator?.cancel()
            mBinding.progressBar.progress = 0
            // Must be set before the countdown ends, since playGame reads fileName.
            fileName = listFileName[pos].fileName
            mBinding.tvTitle.text = listFileName[pos].name
            mBinding.tvTitlePause.text = listFileName[pos].name
            Glide.with(this).load(listFileImage[pos]).into(mBinding.imgTitle)
            Glide.with(this).load(listFileImage[pos]).into(mBinding.imgTitlePause)
            mBinding.lnEndGame.goneView()
            mBinding.view.restartEffects()
            totalDuration = 0
            mBinding.lnFirst.visibleView()
            startCountdown(mBinding.tvTime)
            mBinding.viewColor.background = null
        }
    }

    /**
     * Spins the frame image and counts down 4000 ms in 1000 ms ticks; each tick shows whole
     * seconds by integer division, so 2999 ms left shows 2.
     */
    private fun startCountdown(timerTextView: TextView) {
        // Hiệu ứng quay cho hình nền
        val rotateAnimator = ObjectAnimator.ofFloat(mBinding.imgRetangle, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
        }
        rotateAnimator.start()
        // Kept in a field so onPause can stop the spin.
        countdownAnimator = rotateAnimator

        // When it finishes, the count panel is hidden and the spin stopped before playGame starts
        // the notes and the progress bar.
        countDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                timerTextView.text = seconds.toString()
                animateText(timerTextView)
            }

            override fun onFinish() {
                mBinding.lnFirst.goneView()
                rotateAnimator.cancel()
                playGame()
            }
        }
        countDownTimer?.start()
    }


    /**
     * The set lasts 2000 ms: a 1 s scale from 1.0 to 1.5 about the centre, then a 1 s fade.
     * fillAfter holds the end state, and the listener hides the text when the set ends.
     */
    private fun animateText(textView: TextView) {
        val scaleAnimation = ScaleAnimation(
            1.0f, 1.5f, 1.0f, 1.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            fillAfter = true
        }

        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 1000
            startOffset = 1000
            fillAfter = true
        }

        val animationSet = AnimationSet(true).apply {
            addAnimation(scaleAnimation)
            addAnimation(fadeOut)
        }

        textView.visibility = View.VISIBLE
        textView.startAnimation(animationSet)

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                textView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Adds up every note's currentBreakTime in ms; an empty list gives 0, and breaks of 500, 500
     * and 1000 give 2000.
     */
    private fun calculateTotalDuration(autoPlayEntities: List<AutoPlayEntity>): Long {
        var duration = 0L
        for (entity in autoPlayEntities) {
            duration += entity.currentBreakTime
        }
        return duration
    }


    /**
     * The duration given is for the whole bar and is cut to the share that is left: 20000 ms with
     * pausedProgress 40 gives 20000 * 60 / 100 = 12000 ms. Multiplying before dividing keeps the
     * Long from truncating.
     */
    private fun startProgressAnimation(duration: Long) {
        mBinding.progressBar.max = 100
        mBinding.progressBar.progress = pausedProgress
        animator?.cancel()

        animator = ObjectAnimator.ofInt(mBinding.progressBar, "progress", pausedProgress, 100)
        animator?.apply {
            this.duration = duration * (100 - pausedProgress) / 100
            interpolator = LinearInterpolator()
            start()
            // The int values from the linear animator reach 100 only on the last frame, so the
            // end-of-round block runs once per full run.
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                if (progress == 100) {
                    mBinding.lnEndGame.visibleView()
                    mBinding.viewEnd.goneView()
                    mBinding.viewAchivement.goneView()
                    // evaluateScore writes maxScore into tvScore, and the next line replaces it
                    // with the player's score.
                    evaluateScore()
                    mBinding.tvScore.text = score.toString()
                    // Must be set before saveList, because saveScore reads allTotalScore.
                    allTotalScore = score
                    // The list is fetched again from Common for the difficulty, and pos indexes
                    // it, so pos must be valid for that list.
                    when (checkFragment) {
                        0 -> {
                            saveList(
                                Common.getListNameEasy(),
                                pos,
                                "remind_easy",
                                "list_easy",
                                "total_score_easy",
                            )
                        }

                        1 -> {
                            saveList(
                                Common.getListNameMedium(),
                                pos,
                                "remind_medium",
                                "list_medium",
                                "total_score_medium",
                            )
                        }

                        2 -> {
                            saveList(
                                Common.getListNameHard(),
                                pos,
                                "remind_hard",
                                "list_hard",
                                "total_score_hard",
                            )
                        }
                    }
                }
            }
        } ?: run {
            Log.e(TAG, "Binding is null, cannot start progress animation")
        }
    }

    /**
     * A song name is added to the list under prefsName/listKey only once. The score under scoreKey
     * is added only on that first completion, so replays add nothing.
     */
    private fun saveList(list: ArrayList<LearnModel>, pos: Int, prefsName: String, listKey: String, scoreKey: String) {
        // The song's display name, not its file name, is what marks it as done.
        val doneNames = Common.getNameList(this@PlayChallengeActivity, prefsName, listKey)
        if (!doneNames.contains(list[pos].name)) {
            doneNames.add(list[pos].name)
            Common.setNameList(this@PlayChallengeActivity, prefsName, listKey, doneNames)
            saveScore(scoreKey)
        }
    }


    /**
     * Adds this round's score to the running total kept under key; a stored 120 plus 80 becomes
     * 200.
     */
    private fun saveScore(key: String) {
        var score = Common.getPosition(this, key)
        score += allTotalScore
        Common.setPosition(this, key, score)
    }

    /**
     * The thresholds use integer division: maxScore 100 gives 33 and 66, so a score of 70 earns
     * three stars, 40 two and 30 one; every round earns at least one.
     */
    private fun evaluateScore() {
        val oneThird = maxScore / 3
        val twoThirds = 2 * maxScore / 3

        when {
            score >= twoThirds -> {
                mBinding.star1.setImageResource(R.drawable.star_on)
                mBinding.star2.setImageResource(R.drawable.star_on)
                mBinding.star3.setImageResource(R.drawable.star_on)
            }

            score >= oneThird -> {
                mBinding.star1.setImageResource(R.drawable.star_on)
                mBinding.star2.setImageResource(R.drawable.star_on)
                mBinding.star3.setImageResource(R.drawable.star_off)
            }

            else -> {
                mBinding.star1.setImageResource(R.drawable.star_on)
                mBinding.star2.setImageResource(R.drawable.star_off)
                mBinding.star3.setImageResource(R.drawable.star_off)
            }
        }
        mBinding.tvScore.text = maxScore.toString()
    }

    /**
     * Adds 10 points per hit and shows the running total in tvAddScore.
     */
    private fun updateScore() {
        score += 10
        mBinding.tvAddScore.text = score.toString()
    }

    /**
     * A tap counts only if the falling view reports a note at the bottom on that key; otherwise it
     * shows a miss, tints red and returns. A white key also has to appear somewhere in the song's
     * notes, while a black key scores without that lookup.
     */
    override fun onPianoClick(pianoKeyType: PianoGame.PianoKeyType?, piano: PianoGame.PianoVoice?, group: Int, position: Int) {
        if (mBinding.view.isButtonTouchingBottom(group, position)) {
            val isBlackKey = pianoKeyType == PianoGame.PianoKeyType.BLACK
            mBinding.view.addTouchEffect(group, position, isBlackKey)
        } else {
            showTouchEffect(R.drawable.miss)
            mBinding.viewColor.setBackgroundResource(R.drawable.color_false)
            mBinding.view.setWireColor(Color.parseColor("#A62828"))
            return
        }

        when (pianoKeyType) {
            PianoGame.PianoKeyType.WHITE -> {
                // Searches the whole song's notes, not just the note now at the bottom.
                val clickIndex = autoPlayEntities.indexOfFirst { it.group == group && it.position == position }
                if (clickIndex == -1) {
                    return // Không cộng điểm nếu không tìm thấy nốt
                }
                showTouchEffect(touchEffectDrawables.random())
                updateScore()
                mBinding.viewColor.setBackgroundResource(R.drawable.color_true)
                mBinding.view.setWireColor(Color.parseColor("#28A652"))

            }
            PianoGame.PianoKeyType.BLACK -> {
                showTouchEffect(touchEffectDrawables.random())
                updateScore()
                mBinding.viewColor.setBackgroundResource(R.drawable.color_true)
                mBinding.view.setWireColor(Color.parseColor("#28A652"))
            }
            else -> {}
        }
    }

    override fun onPianoInitFinish() {}

    /**
     * Runs on every resume: it reads the extras again (both default to 0), sets up the level texts
     * and starts a fresh countdown.
     */
    override fun onResume() {
        super.onResume()
        checkFragment = intent.getIntExtra("challenge_challenge", 0)
        pos = intent.getIntExtra("pos_challenge", 0)

        when (checkFragment) {
            0 -> {
                listFileName = Common.getListNameEasy()
                listFileImage = Common.getListImageEasy()
                nameFolder = "easy/"
                mBinding.tvLevel.text = getString(R.string.easy_challenge)
                mBinding.tvLevelPause.text = getString(R.string.easy_challenge)
                mBinding.tvLevelEnd.text = getString(R.string.easy_challenge)
            }

            1 -> {
                listFileName = Common.getListNameMedium()
                listFileImage = Common.getListImageMedium()
                nameFolder = "medium/"
                mBinding.tvLevel.text = getString(R.string.medium_challenge)
                mBinding.tvLevelPause.text = getString(R.string.medium_challenge)
                mBinding.tvLevelEnd.text = getString(R.string.medium_challenge)
            }

            2 -> {
                listFileName = Common.getListNameHard()
                listFileImage = Common.getListImageHard()
                nameFolder = "hard/"
                mBinding.tvLevel.text = getString(R.string.hard_challenge)
                mBinding.tvLevelPause.text = getString(R.string.hard_challenge)
                mBinding.tvLevelEnd.text = getString(R.string.hard_challenge)
            }
        }
        // These index with pos directly, so pos must already be in range here; the range check on
        // fileName comes after them.
        Glide.with(this).load(listFileImage[pos]).into(mBinding.imgTitle)
        Glide.with(this).load(listFileImage[pos]).into(mBinding.imgTitlePause)
        mBinding.tvTitle.text = listFileName[pos].name
        mBinding.tvTitlePause.text = listFileName[pos].name
        fileName = listFileName.get(if (pos in 0 until listFileName.size) pos else 0).fileName
        mBinding.pv.resetSize(1.5)
        mBinding.pv.setSpeedFactor(speed)
        mBinding.pv.invalidate()
        mBinding.view.fallingSpeed = speed
        // Every resume starts a new countdown, and that countdown reloads and replays the song;
        // what was left of the round before starts clean, as on replay.
        score = 0
        pausedProgress = 0
        mBinding.lnPause.goneView()
        mBinding.lnEndGame.goneView()
        mBinding.view.restartEffects()
        startCountdown(mBinding.tvTime)

    }

    override fun onPause() {
        super.onPause()
        // The round in play stops here, so nothing ends or saves it once the screen is left;
        // onResume starts it again.
        countDownTimer?.cancel()
        countdownAnimator?.cancel()
        animator?.cancel()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * Expects a JSON array of objects with "type", "group", "position" and "break". Type 0 is a
     * black key and any other value a white key; missing group or position read as 0 and a missing
     * break as 500 ms. For example, {"type":0,"group":2,"position":1,"break":250} gives a black
     * key at group 2, position 1, with a 250 ms break.
     */
    fun playGame() {
        val jsonData = readJsonFile(fileName)
        // Tránh nhân đôi danh sách nốt khi chơi lại
        autoPlayEntities.clear()
        try {
            val jsonArray = JSONArray(jsonData)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val type = when (jsonObject.optInt("type", -1)) {
                    0 -> Piano.PianoKeyType.BLACK
                    1 -> Piano.PianoKeyType.WHITE
                    else -> Piano.PianoKeyType.WHITE
                }
                val group = jsonObject.optInt("group", 0)
                val position = jsonObject.optInt("position", 0)
                val breakTime = jsonObject.optInt("break", 500)
                val autoPlayEntity = AutoPlayEntity(type, group, position, breakTime)
                autoPlayEntities.add(autoPlayEntity)
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Failed to parse JSON: ${e.message}\nRaw JSON: $jsonData")
            // On a parse error, the notes already added stay in the list and no round starts.
            return
        }

        if (autoPlayEntities.isNotEmpty()) {
            // maxScore and totalDuration are set from the freshly parsed list before the bar
            // starts.
            maxScore = autoPlayEntities.size * 10
            totalDuration = calculateTotalDuration(autoPlayEntities)
            // The bar gets 3000 ms beyond the summed breaks; continue adds the same amount.
            startProgressAnimation(totalDuration + 3000)

            // The two views are linked to each other before the falling view gets the notes.
            mBinding.pv.setFallingButtonsView(mBinding.view)
            mBinding.view.setPianoView(mBinding.pv)
            mBinding.view.updateAutoPlayEntities(autoPlayEntities)
            // Scrolls the keyboard so the first note's key is centred; the isNotEmpty branch
            // ensures index 0 exists.
            val firstEntity = autoPlayEntities[0]
            mBinding.pv.scrollToKeyCenter(
                firstEntity.group,
                firstEntity.position,
                firstEntity.type == Piano.PianoKeyType.BLACK
            )
        } else {
            Log.w(TAG, "No valid auto-play entities loaded from JSON")
        }
    }


    /**
     * Builds the asset path from folder and name, for example "easy/" plus fileName. An open
     * failure is thrown again as an IOException naming the path; playGame catches only
     * JSONException, so it goes on to playGame's caller.
     */
    private fun readJsonFile(fileName: String): String {
        val filePath = "${nameFolder}$fileName"
        val inputStream: InputStream = try {
            assets.open(filePath)
        } catch (e: IOException) {
            throw IOException("$filePath assets: ${e.message}")
        }
        val reader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        // Lines are joined with no separator, which leaves valid JSON unchanged because newlines
        // between tokens are only whitespace.
        reader.forEachLine { stringBuilder.append(it) }
        reader.close()
        inputStream.close()
        val jsonData = stringBuilder.toString()
        Log.d(TAG, "Loaded JSON from $filePath: $jsonData")
        return jsonData
    }

    /**
     * Shows a 100 dp image, about 275 px at density 2.75, at a random spot in animView. It fades
     * in over 500 ms, fades out over the next 500 ms and is removed when the set ends; nothing is
     * shown once the activity is finishing or destroyed.
     */
    private fun showTouchEffect(effectDrawable: Int) {
        if (isFinishing || isDestroyed) return

        val sizeDp = 100
        val density = resources.displayMetrics.density
        val sizePx = (sizeDp * density).toInt()

        val effectImageView = ImageView(this).apply {
            setImageResource(effectDrawable)
            layoutParams = FrameLayout.LayoutParams(sizePx, sizePx)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        mBinding.animView.addView(effectImageView)

        val containerWidth = mBinding.animView.width
        val containerHeight = mBinding.animView.height

        // Placed in a post so the image has been measured before its size is used to keep it
        // inside the container.
        effectImageView.post {
            val (randomX, randomY) = getRandomPosition(effectImageView, containerWidth, containerHeight)
            effectImageView.x = randomX.toFloat()
            effectImageView.y = randomY.toFloat()
        }

        val fadeIn = AlphaAnimation(0f, 1f).apply {
            duration = 500
            fillAfter = true
        }

        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 500
            startOffset = 500
            fillAfter = true
        }

        val animationSet = AnimationSet(true).apply {
            addAnimation(fadeIn)
            addAnimation(fadeOut)
        }

        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Removal is posted so the parent is not changed inside the animation's end
                // callback while it may still be drawing.
                mBinding.animView.post {
                    mBinding.animView.removeView(effectImageView)
                }
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        effectImageView.startAnimation(animationSet)
    }

    /**
     * Picks a top-left corner from 0 up to, but not including, container size minus view size; a
     * 1080 px container with a 275 px view gives x in 0..804. Random.nextInt needs that difference
     * to be positive.
     */
    private fun getRandomPosition(view: View, containerWidth: Int, containerHeight: Int): Pair<Int, Int> {
        val width = view.measuredWidth
        val height = view.measuredHeight
        val randomX = Random.nextInt(containerWidth - width)
        val randomY = Random.nextInt(containerHeight - height)
        return Pair(randomX, randomY)
    }

    /**
     * Opens the challenge list and finishes this screen, so back from there does not come back to
     * the round.
     */
    private fun startAct() {
        startActivity(Intent(this, ChallengeGameActivity::class.java))
        finish()
    }
}
