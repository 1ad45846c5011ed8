/*
 * Runs one timed piano round for a song chosen through intent extras. A four-second countdown
 * comes first. Then the song's notes are loaded from a JSON asset, and an end timer, a progress
 * bar animation and the falling-notes view all start together. Key presses arrive from the piano
 * view through the listener; they are checked against the falling notes to add score and show hit
 * or miss feedback. Pause saves the progress position and the end timer's remaining time so
 * continue can restart both. When the end timer fires, the end panel shows one to three stars
 * based on score against the maximum.
 */
package com.module.config.views.activities.play_game

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.network.ga.inters_unit.IntersInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.R
import com.module.config.databinding.ActivityPlayGamePianoBinding
import com.module.config.piano_view.entity.AutoPlayEntity
import com.module.config.piano_view.entity.Piano
import com.module.config.piano_view.entity.PianoGame
import com.module.config.piano_view.listener.OnGamePianoListener
import com.module.config.utils.Common
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.ExitPianoDialog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONException

class PlayGameActivity : BaseActivity<ActivityPlayGamePianoBinding>(), OnGamePianoListener {
    override fun getLayoutActivity(): Int = R.layout.activity_play_game_piano

    var pos = 0
    /**
     * Sum of the loaded notes' break times, without the 3000 ms bonus. Continue adds the bonus
     * back so the progress share it restarts from matches the one playGame began with.
     */
    var totalDuration: Long = 0
    /**
     * Notes of the current song. playGame clears and refills this list, hands it to the falling
     * view and uses it for hit lookups in onPianoClick.
     */
    var autoPlayEntities = ArrayList<AutoPlayEntity>()

    private var score = 0 // Tracks current score
    private var maxScore = 0 // Tracks maximum score
    /**
     * Progress bar value from 0 to 100, saved on pause. startProgressAnimation resumes from it.
     * Resume, replay and retry reset it to 0 so a new round starts at an empty bar.
     */
    private var pausedProgress = 0
    // The running round's end timer, the time it ends at and, while paused, the time it had left.
    private var endTimer: CountDownTimer? = null
    private var endsAt = 0L
    private var pausedTimeLeft = 0L
    // The countdown before a round and its spinning frame, kept so leaving the screen stops them.
    private var countdownTimer: CountDownTimer? = null
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Asset name under the "default" folder, picked in initViews from the top-track list and read
     * by playGame on every round.
     */
    var fileName = ""
    private var animator: ObjectAnimator? = null
    /**
     * Falling and key speed factor. initViews sets 2, 5 or 9 for game_speed 0, 1 or 2. Any other
     * value keeps 5.
     */
    var speed = 5f

    /**
     * Grows the text to 1.5 times its size around its centre over one second, fades it out over
     * the next second and then hides it. The view is made visible first because an earlier run's
     * end listener leaves it GONE.
     */
    private fun animateText(textView: TextView) {
        val scaleAnimation = ScaleAnimation(
            1f, 1.5f, 1f, 1.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            fillAfter = true
        }
        // Create a fade-out animation
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 1000
            startOffset = 1000 // Start after scale animation
            fillAfter = true
        }

        // Combine animations into an AnimationSet
        val animationSet = AnimationSet(true).apply {
            addAnimation(scaleAnimation)
            addAnimation(alphaAnimation)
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
     * Thresholds use integer division. With maxScore 50, oneThirdMax is 16 and twoThirdsMax is 33,
     * so a score of 30 gives two stars and 10 gives one. At least one star is always lit.
     */
    private fun evaluateScore() {
        val oneThirdMax = maxScore / 3
        val twoThirdsMax = maxScore * 2 / 3

        if (score >= twoThirdsMax) { // Score >= 2/3 max → 3 stars
            mBinding.star1.setImageResource(R.drawable.star_on)
            mBinding.star2.setImageResource(R.drawable.star_on)
            mBinding.star3.setImageResource(R.drawable.star_on)
        } else if (score >= oneThirdMax) { // 1/3 max ≤ score < 2/3 max → 2 stars
            mBinding.star1.setImageResource(R.drawable.star_on)
            mBinding.star2.setImageResource(R.drawable.star_on)
            mBinding.star3.setImageResource(R.drawable.star_off)
        } else { // Score < 1/3 max → 1 star
            mBinding.star1.setImageResource(R.drawable.star_on)
            mBinding.star2.setImageResource(R.drawable.star_off)
            mBinding.star3.setImageResource(R.drawable.star_off)
        }

        // Final score on the end panel; tvAddScore is the live counter during play.
        mBinding.tvScore.text = score.toString()// Update the score display
    }
    /**
     * Folds the break times into a Long starting at 0. Breaks of 500, 300 and 700 give 1500; an
     * empty list gives 0.
     */
    fun calculateTotalDuration(autoPlayEntities: List<AutoPlayEntity>): Long {
        return autoPlayEntities.fold(0L) { sum, entity ->
            sum + entity.currentBreakTime
        }
    }
    override fun onResume() {
        super.onResume()
        // The countdown starts again on every resume, and when it finishes playGame reloads the
        // song and starts a new round; what was left of the round before starts clean, as on
        // replay.
        score = 0
        pausedProgress = 0
        mBinding.lnPause.goneView()
        mBinding.lnEndGame.goneView()
        mBinding.view.restartEffects()
        startCountdown(mBinding.tvTime)
    }
    override fun onPause() {
        super.onPause()
        // The round in play stops here; onResume starts it again.
        countdownTimer?.cancel()
        rotateAnimator?.cancel()
        endTimer?.cancel()
        // Cleared so a pause tap after leaving the screen finds no timer and stores 0 as time
        // left. Continue then does not start an end timer.
        endTimer = null
        animator?.cancel()
    }
    /**
     * Runs the bar from pausedProgress to 100 over the matching share of the duration. A total of
     * 10000 ms paused at 40 gives a 6000 ms run from 40 to 100.
     */
    private fun startProgressAnimation(totalDuration: Long) {
        val progressBar: ProgressBar = mBinding.progressBar
        progressBar.max = 100

        progressBar.progress = pausedProgress

        // Stops any earlier animator so two of them never drive the same bar.
        animator?.cancel()

        animator = ObjectAnimator.ofInt(progressBar, "progress", pausedProgress, 100).apply {
            duration = (totalDuration * (100 - pausedProgress)) / 100
            interpolator = LinearInterpolator()
        }

        animator?.start() ?: Log.e(TAG, "Binding is null, cannot start progress animation")
    }
    /**
     * endsAt is kept on the elapsedRealtime clock so pause can work out time left. Pausing 4200 ms
     * before endsAt stores 4200, and continue starts a fresh 4200 ms timer. Ticks do nothing; only
     * onFinish shows the end panel and the stars.
     */
    private fun startTotalDurationTimer(totalDuration: Long) {
        endTimer?.cancel()
        endsAt = SystemClock.elapsedRealtime() + totalDuration
        endTimer = object : CountDownTimer(totalDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                mBinding.lnEndGame.visibleView()
                evaluateScore()
            }
        }.start()
    }
    /**
     * Each scored hit adds 10, the same unit playGame uses for maxScore (notes times 10).
     */
    private fun updateScore() {
        score += 10
        mBinding.tvAddScore.text = score.toString()
    }
    /**
     * Reads the round's setup from intent extras. The title ends up with the name_learn extra
     * because it is assigned again after name_image_learn.
     */
    override fun initViews() {
        super.initViews()
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        BannerInApp.getInstance().showBanner(this, mBinding.lnBanner, FirebaseQuery.getIdBannerGame(this))
        mBinding.pv.setPianoListener(this)
        pos = intent.getIntExtra("position_learn", 0)
        mBinding.tvTitle.text = intent.getStringExtra("name_image_learn").toString()
        mBinding.progressBar.max = 100
        mBinding.progressBar.progress = 0
        // The position_learn_game extra indexes the top-track list. An index outside the list
        // throws from the list lookup.
        fileName = Common.getListTopTrack()[intent.getIntExtra("position_learn_game", 0)].fileName
        mBinding.tvTitle.text = intent.getStringExtra("name_learn")
        mBinding.tvTitlePause.text =  intent.getStringExtra("name_learn")
        // Sets the speed and writes the same level label on the play, pause and end panels.
        when(intent.getIntExtra("game_speed", 0)){
            0->{
                speed = 2F
                mBinding.tvLevel.text = getString(R.string.easy_level)
                mBinding.tvLevelPause.text = getString(R.string.easy_level)
                mBinding.tvLevelEnd.text = getString(R.string.easy_level)
            }            1->{
                speed = 5F
                mBinding.tvLevel.text = getString(R.string.medium_level)
                mBinding.tvLevelPause.text = getString(R.string.medium_level)
                mBinding.tvLevelEnd.text = getString(R.string.medium_level)
            }
            2->{
                speed = 9F
                mBinding.tvLevel.text = getString(R.string.hard_level)
                mBinding.tvLevelPause.text = getString(R.string.hard_level)
                mBinding.tvLevelEnd.text = getString(R.string.hard_level)
            }
        }
        // The piano and falling views get the same speed factor so keys and notes move together.
        mBinding.pv.resetSize(1.5)
        mBinding.pv.setSpeedFactor(speed)
        mBinding.view.fallingSpeed = speed

    }

    /**
     * One of these is chosen at random for each scored hit. Misses use the miss drawable instead.
     */
    private val touchEffectDrawables = listOf(R.drawable.nice, R.drawable.perfect, R.drawable.cool, R.drawable.great)

    /**
     * Random.nextInt needs a positive bound, so the parent must be larger than the view on both
     * axes. A 1080 px parent with a 300 px view gives x from 0 to 779.
     */
    private fun getRandomPosition(view: View, parentWidth: Int, parentHeight: Int): Pair<Int, Int> {
        val viewWidth = view.measuredWidth
        val viewHeight = view.measuredHeight
        val randomX = Random.nextInt(parentWidth - viewWidth)
        val randomY = Random.nextInt(parentHeight - viewHeight)
        return Pair(randomX, randomY)
    }
    private val TAG = "PlayGamePianoActivity"
    /**
     * Opens assets/default/<fileName> and joins its lines with no separators, which leaves JSON
     * text valid. A failed open is logged and rethrown as IOException with the path. playGame
     * catches only JSONException.
     */
    private fun readJsonFile(fileName: String): String {
        val directory = "default"
        val filePath = "$directory/$fileName"
        val inputStream = try {
            assets.open(filePath)
        } catch (e: IOException) {
            Log.e(TAG, "Failed to open file $filePath: ${e.message}")
            throw IOException("$filePath assets: ${e.message}")
        }
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val data = StringBuilder()
        bufferedReader.forEachLine { data.append(it) }
        bufferedReader.close()
        inputStream.close()
        val jsonString = data.toString()
        Log.d(TAG, "Loaded JSON from $filePath: $jsonString")
        return jsonString
    }
    /**
     * Adds a 100 dp image at a random spot in animView, fades it in over 500 ms and out over the
     * next 500 ms, then removes it. Returns early once the activity is finishing or destroyed.
     */
    private fun showTouchEffect(drawableRes: Int) {
        // Check if activity is alive
        if (isFinishing || isDestroyed) {
            return
        }

        // Calculate size (100dp to pixels)
        val desiredSizeDp = 100f
        val density = resources.displayMetrics.density
        // At a density of 2.75, 100 dp becomes 275 px.
        val desiredSizePx = (desiredSizeDp * density).toInt()

        // Create ImageView programmatically
        val imageView = ImageView(this).apply {
            setImageResource(drawableRes)
            layoutParams = FrameLayout.LayoutParams(desiredSizePx, desiredSizePx)
            scaleType = ImageView.ScaleType.FIT_CENTER // Ensure image fits within the set size
        }

        // Add ImageView to layout
        mBinding.animView.addView(imageView)

        // Get layout dimensions
        val layoutWidth = mBinding.animView.width
        val layoutHeight = mBinding.animView.height

        // Set random position after view is added to layout
        imageView.post {
            val (x, y) = getRandomPosition(imageView, layoutWidth, layoutHeight)
            imageView.x = x.toFloat()
            imageView.y = y.toFloat()
        }

        // Create fade-in animation
        val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 500
            fillAfter = true
        }

        // Create fade-out animation
        val fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 500
            startOffset = 500 // Start after fade-in
            fillAfter = true
        }

        // Combine animations into an AnimationSet
        val animationSet = AnimationSet(true).apply {
            addAnimation(fadeInAnimation)
            addAnimation(fadeOutAnimation)
        }

        // Set listener to remove view after animation
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Check if mBinding.animView is still valid
                val animView = mBinding?.animView ?: return

                // Check if imageView is still a child of animView
                if (imageView.parent == animView) {
                    // Ensure main thread
                    animView.post {
                        animView.removeView(imageView)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        // Start animation
        imageView.startAnimation(animationSet)
    }
    /**
     * Home opens the exit dialog; confirming shows an interstitial and goes back when it is done.
     */
    override fun onClickViews() {
        super.onClickViews()
        mBinding.icHome.onClick {
            ExitPianoDialog(this) {
                IntersInApp.getInstance().showIntersInScreen(this@PlayGameActivity) {
                    onBackPressed()
                }
            }.show()
        }
        // Replay from the pause panel cancels the old end timer first, so it cannot open the end
        // panel during the new round. playGame recomputes the duration after reloading anyway.
        mBinding.lnReplay.setOnClickListener{
            score = 0
            pausedProgress = 0
            endTimer?.cancel()
            endTimer = null
            mBinding.lnPause.goneView()
            mBinding.view.restartEffects()
            totalDuration = calculateTotalDuration(autoPlayEntities)
            startCountdown(mBinding.tvTime)
            mBinding.viewColor.setBackground(null)
        }
        // Retry from the end panel. The end timer has already finished there, so only score,
        // progress and effects are reset before the countdown.
        mBinding.tvRetry.setOnClickListener{
            score = 0
            pausedProgress = 0
            mBinding.lnEndGame.goneView()
            mBinding.view.restartEffects()
            totalDuration = calculateTotalDuration(autoPlayEntities)
            startCountdown(mBinding.tvTime)

            mBinding.viewColor.setBackground(null)
        }
        // Saves the bar position and stops the bar. pausedTimeLeft is endsAt minus now if an end
        // timer exists, otherwise 0, for example during the countdown.
        mBinding.icPause.setOnClickListener{
            mBinding.lnPause.visibleView()
            mBinding.view.pauseEffects()
            pausedProgress = mBinding.progressBar.progress
            animator?.cancel()
            pausedTimeLeft = endTimer?.let { it.cancel(); endsAt - SystemClock.elapsedRealtime() } ?: 0
        }
        // Restarts the bar from the saved position against the bonus-inclusive total. The end
        // timer restarts only when time was left.
        mBinding.lnContinue.onClick {
            mBinding.lnPause.goneView()
            mBinding.view.resumeEffects()
            startProgressAnimation(totalDuration + 3000)
            if (pausedTimeLeft > 0) startTotalDurationTimer(pausedTimeLeft)
        }
        mBinding.lnMenu.onClick {
            startAct()
        }
        mBinding.tvNextSong.onClick {
            startAct()
        }
    }
    /**
     * Opens the main screen and finishes this one, so back from there does not return to the
     * round.
     */
    private fun startAct(){
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
    /**
     * Spins imgRetangle once per second while a 4000 ms timer ticks every second, writing whole
     * seconds left and animating the text. On finish it hides lnFirst, stops the spin and calls
     * playGame. Each call replaces the stored timer and animator.
     */
    private fun startCountdown(timerTextView: TextView) {
        rotateAnimator = ObjectAnimator.ofFloat(mBinding.imgRetangle, "rotation", 0f, 360f).apply {
            duration = 1000 // Animation duration matches countdown step (1 second)
            repeatCount = ObjectAnimator.INFINITE // Loop indefinitely until stopped
        }

        // Start the animation
        rotateAnimator?.start()
        countdownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Calculate remaining seconds
                val remainingSeconds = millisUntilFinished / 1000
                // Update TextView
                timerTextView.text = remainingSeconds.toString()
                animateText(timerTextView)
            }

            override fun onFinish() {
                mBinding.lnFirst.goneView()
                rotateAnimator?.cancel()
                playGame()
            }
        }
        countdownTimer?.start()
    }
    /**
     * Builds the note list from the asset. A missing or unknown type becomes WHITE, a missing
     * group or position becomes 0 and a missing break becomes 500 ms. A JSON error or an empty
     * result returns before any timer starts, leaving the list empty.
     */
    private fun playGame(){
        val jsonString = readJsonFile(fileName)
        // Start from an empty list so a replay does not append the song again
        autoPlayEntities.clear()
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val typeValue = jsonObject.optInt("type", -1) // Default to -1 if missing or invalid
                val pianoKeyType = when (typeValue) {
                    0 -> Piano.PianoKeyType.BLACK
                    1 -> Piano.PianoKeyType.WHITE
                    else -> {
                        // Log a warning if the type is invalid
                        Log.w(TAG, "Invalid or missing 'type' value in JSON object $i: $typeValue. Defaulting to WHITE.")
                        Piano.PianoKeyType.WHITE
                    }
                }
                val group = jsonObject.optInt("group", 0) // Default to 0 if missing
                val position = jsonObject.optInt("position", 0) // Default to 0 if missing
                val breakTime = jsonObject.optInt("break", 500) // Default to 500ms if missing

                val entity = AutoPlayEntity(pianoKeyType, group, position, breakTime)
                autoPlayEntities.add(entity)
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Failed to parse JSON: ${e.message}\nRaw JSON: $jsonString")
            return
        }

        if (autoPlayEntities.isEmpty()) {
            Log.w(TAG, "No valid auto-play entities loaded from JSON")
            return
        }
        // Twenty-five notes give a maxScore of 250.
        maxScore = autoPlayEntities.size *  10
        totalDuration = calculateTotalDuration(autoPlayEntities)
        // Timer and bar run 3 seconds past the summed breaks, so breaks totalling 12000 ms give
        // 15000 ms.
        val bonusTimeMillis: Long = 3000  // 3 seconds bonus
        val totalDurationWithBonus = totalDuration + bonusTimeMillis

        startTotalDurationTimer(totalDurationWithBonus)
        startProgressAnimation(totalDurationWithBonus)
        // The piano and falling views get references to each other before the notes are handed
        // over.
        mBinding.pv.setFallingButtonsView(mBinding.view)
        mBinding.view.setPianoView(mBinding.pv)
        mBinding.view.updateAutoPlayEntities(autoPlayEntities)
        // Scroll to the first key
        if (autoPlayEntities.isNotEmpty()) {
            val firstEntity = autoPlayEntities.first()
            mBinding.pv.scrollToKeyCenter(
                firstEntity.group,
                firstEntity.position,
                firstEntity.type == Piano.PianoKeyType.BLACK
            )
        }
    }
    override fun onPianoInitFinish() {}
    /**
     * A press counts only when isButtonTouchingBottom reports a note at that key reaching the
     * bottom. Otherwise the miss image shows and the background and wire turn to the miss colours.
     * Every feedback background is cleared after 2000 ms.
     */
    override fun onPianoClick(type: PianoGame.PianoKeyType?, voice: PianoGame.PianoVoice?, group: Int, positionOfGroup: Int) {
        val isTouchingBottom = mBinding.view.isButtonTouchingBottom(group, positionOfGroup)
        if (isTouchingBottom) {
            // Touched within AutoPlayEntity lines
            val isBlack = type == PianoGame.PianoKeyType.BLACK
            mBinding.view.addTouchEffect(group, positionOfGroup, isBlack)

            // Looks through the whole song for the first note with this group and position; only
            // whether one exists is used.
            val index = autoPlayEntities.indexOfFirst {
                it.group == group && it.position == positionOfGroup
            }
            when (type) {
                // A white key scores only when the song has a note at that group and position.
                PianoGame.PianoKeyType.WHITE -> {
                    // A white key scores only when a matching note exists.
                    if (index != -1) {
                        showTouchEffect(touchEffectDrawables.random())
                        updateScore()
                        mBinding.viewColor.setBackgroundResource(R.drawable.color_true)
                        mBinding.view.setWireColor(Color.parseColor("#28A652"))
                        Handler().postDelayed({
                            mBinding.viewColor.setBackground(null)
                        }, 2000)
                    }
                }
                // A black key scores whenever the touch check passed, with no lookup in the note
                // list.
                PianoGame.PianoKeyType.BLACK -> {
                        showTouchEffect(touchEffectDrawables.random())
                        updateScore()
                        mBinding.viewColor.setBackgroundResource(R.drawable.color_true)
                        mBinding.view.setWireColor(Color.parseColor("#28A652"))
                        Handler().postDelayed({
                            mBinding.viewColor.setBackground(null)
                        }, 2000)
                }

                else -> null
            }
        } else {
            showTouchEffect(R.drawable.miss)
            mBinding.viewColor.setBackgroundResource(R.drawable.color_false)
            mBinding.view.setWireColor(Color.parseColor("#A62828"))
            Handler().postDelayed({
                mBinding.viewColor.setBackground(null)
            }, 2000)

        }
    }
    /**
     * Reapplies the same immersive flags from initViews on every focus change, gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
    }
}
