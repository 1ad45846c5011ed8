package com.module.config.piano_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.module.config.R
import com.module.config.piano_view.entity.AutoPlayEntity
import com.module.config.piano_view.entity.Piano

import kotlin.random.Random

/**
 * Draws keys falling toward a glowing wire at wireY and the light effects shown when a key is
 * touched. The view asks to be redrawn at the end of every onDraw, so it redraws every frame for
 * as long as it is attached, and animates one step per frame unless paused.
 */
class FallingButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Set only by setPianoView; addButton, updateButtonPositions and the fallback path in
     * addTouchEffect read it, so setPianoView must run before any of them or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pianoView: GamePianoView

    /**
     * Buttons now on screen, in the order they were added; onDraw moves and draws them and drops
     * those flagged isBelowWire at the end of each frame.
     */
    private val buttons = mutableListOf<FallingButton>()
    private val whiteKeyDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.white_key_button)
    private val blackKeyDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.black_key_button)
    /**
     * Touch effects still fading; each frame draws them above the wire and removes those whose
     * alpha has reached 0 or below.
     */
    private var touchEffects = mutableListOf<TouchEffect>()
    /**
     * These sizes set the key bitmap sizes and the half-width used to centre a button on its key;
     * the bitmaps are built from them only at construction and in setPianoView.
     */
    private var whiteKeyWidth = 100f
    private var blackKeyWidth = 70f
    private var keyHeightWhite = 270f // 白键高度
    private var keyHeightBlack = 190f // 黑键高度

    /**
     * Time in milliseconds of the last spawn; at 0 the first entity spawns on the first frame,
     * because the elapsed time is then the whole current epoch time.
     */
    private var lastAddedTime: Long = 0
    /**
     * currentIndex points at the next entity to spawn; entities before it have already become
     * buttons.
     */
    private var autoPlayEntities = mutableListOf<AutoPlayEntity>()
    private var currentIndex = 0
    /**
     * Read by onDraw each frame; while true, buttons, particles and effect alphas stay frozen but
     * are still drawn, and setting it directly works the same as pauseEffects.
     */
    var isPaused = false // 是否暂停

    private var touchEffectHeight = 450f // 触摸效果高度
    /**
     * Touch effect width is key width times this scale: 100 × 3 = 300 for a white key, 70 × 2 =
     * 140 for a black key.
     */
    private var whiteKeyEffectWidthScale = 3f // 白键触摸效果宽度倍数
    private var blackKeyEffectWidthScale = 2f // 黑键触摸效果宽度倍数

    /**
     * Pixels added to every button's y per frame, read at draw time, so a change also affects
     * buttons already falling; negatives become 0, and at 0 buttons never reach the wire and stay
     * in the list.
     */
    var fallingSpeed: Float = 5f // 下落速度
        set(value) {
            field = value.coerceAtLeast(0f)
        }

    /**
     * Added after centring in addButton, updateButtonPositions and addTouchEffect, so all three
     * place a key at the same x.
     */
    private val offsetX = 8f // 每个按钮的 X 偏移量
    /**
     * Fixed in view pixels, not derived from the view height; buttons are clipped here and touch
     * effects sit with their bottom edge on it.
     */
    private val wireY = 450f // 电线的Y坐标
    private var currentWireColor = Color.WHITE // 默认电线颜色

    /**
     * Paint for the innermost layer of each particle, drawn at the particle's own alpha.
     */
    private val particlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        maskFilter = BlurMaskFilter(2f, BlurMaskFilter.Blur.NORMAL)
    }
    
    /**
     * Shared by the particle halo layers and the touch effect's radial glow; its color, alpha and
     * shader are set again before each use.
     */
    private val effectBlurPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        alpha = 150
        maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.NORMAL)
    }
    
    /**
     * The three wire paints are drawn over one another from widest and faintest to thinnest and
     * brightest; onDraw sets each property below again every frame.
     */
    private val wirePaintOuter = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 10f
        alpha = 50
        maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
    }
    
    private val wirePaintMiddle = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 6f
        alpha = 200
        maskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
    }
    
    private val wirePaintInner = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 2f
        alpha = 255
        maskFilter = BlurMaskFilter(3f, BlurMaskFilter.Blur.NORMAL)
    }

    /**
     * Renders the drawable once into a bitmap of the given size so onDraw can blit it instead of
     * drawing the drawable per frame; for a null drawable it returns null, and buttons of that
     * kind then show only their particles. Width and height must be at least 1 for createBitmap.
     */
    private fun drawableToBitmap(drawable: Drawable?, width: Int, height: Int): Bitmap? {
        if (drawable == null) return null

        // 1. 创建目标尺寸的位图
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 2. 创建Canvas并指定目标区域
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw, since a drawable paints into its bounds.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)

        // 3. 返回绘制好的位图
        return bitmap
    }

    /**
     * Kotlin initializes properties in declaration order, so these two must stay below the
     * drawables and key sizes they read.
     */
    private var whiteKeyBitmap: Bitmap? = drawableToBitmap(whiteKeyDrawable, whiteKeyWidth.toInt(), keyHeightWhite.toInt())
    private var blackKeyBitmap: Bitmap? = drawableToBitmap(blackKeyDrawable, blackKeyWidth.toInt(), keyHeightBlack.toInt())

    /**
     * Replaces the sequence and restarts it from its first entry, but keeps buttons already
     * falling and lastAddedTime, so the first entry spawns once its break time has passed since
     * the last spawn.
     */
    fun updateAutoPlayEntities(entities: List<AutoPlayEntity>) {
        autoPlayEntities.clear()
        autoPlayEntities.addAll(entities)
        currentIndex = 0
        invalidate()
    }

    /**
     * Calls pianoView.scrollToKeyCenter before reading the key's x and pianoView.scrollX. Example:
     * keyX 500 and scrollX 200 for a white key give a centre of 500 − 200 + 50 + 8 = 358. The
     * button starts with its bottom edge at y 0, the top of the view.
     */
    private fun addButton(entity: AutoPlayEntity) {
        val isBlackKey = entity.type == Piano.PianoKeyType.BLACK
        val keyWidth = if (isBlackKey) blackKeyWidth else whiteKeyWidth
        val keyHeight = if (isBlackKey) keyHeightBlack else keyHeightWhite

        // 在添加按键前,让pianoView滚动到该按键
        pianoView.scrollToKeyCenter(entity.group, entity.position, isBlackKey)

        // 获取按键在钢琴中的X坐标
        val keyX = pianoView.getKeyXPosition(entity.group, entity.position, isBlackKey)
        val adjustedX = keyX - pianoView.scrollX + keyWidth / 2 + offsetX // 按键中心加上 X 偏移量

        buttons.add(FallingButton(
            x = adjustedX,
            y = -keyHeight,
            width = keyWidth,
            height = keyHeight,
            speed = fallingSpeed,
            group = entity.group,
            position = entity.position,
            isBlackKey = isBlackKey
        ))
        // The spawn loop in onDraw overwrites this with the frame's timestamp right after the
        // call.
        lastAddedTime = System.currentTimeMillis() // 更新上一个按钮添加时间
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Read once, so every spawn in this frame shares one timestamp.
        val currentTime = System.currentTimeMillis()

        // Spawn loop: each entity's currentBreakTime is the wait in milliseconds since the
        // previous spawn. After a spawn lastAddedTime equals currentTime, so a further entity
        // spawns in the same frame only if its break time is 0 or less.
        if (!isPaused) {
            // 添加按钮的时间控制逻辑
            while (currentIndex < autoPlayEntities.size && currentTime - lastAddedTime >= autoPlayEntities[currentIndex].currentBreakTime) {
                addButton(autoPlayEntities[currentIndex])
                currentIndex++
                lastAddedTime = currentTime // 更新上一个按钮添加时间
            }

            // 更新每个按钮的位置并绘制
            buttons.forEach { button ->
                button.y += fallingSpeed

                // 按钮的绘制
                val bitmap = if (button.isBlackKey) blackKeyBitmap else whiteKeyBitmap
                bitmap?.let { bmp ->
                    canvas.apply {
                        save()
                        // x is the button's centre, so the origin moves to its left edge and top,
                        // and the clip and bitmap below use 0,0.
                        translate(button.x - button.width / 2, button.y)

                        // Clips once the bottom passes the wire. Example for a white key at y 200:
                        // bottom 470 > 450, so 250 of its 270 px show. Once y reaches 450 nothing
                        // shows and the button is flagged for removal; from y −270 at speed 5 that
                        // takes 144 frames.
                        if (button.y + button.height > wireY) {
                            val visibleHeight = wireY - button.y
                            if (visibleHeight > 0) {
                                clipRect(0f, 0f, button.width, visibleHeight)
                                drawBitmap(bmp, 0f, 0f, null)
                            } else {
                                button.isBelowWire = true
                            }
                        } else {
                            drawBitmap(bmp, 0f, 0f, null)
                        }
                        restore()
                    }
                }

                /***** 按钮光效果 *****/

                val baseColor = if (button.isBlackKey) "#FFFFFF" else "#FFFFFF"
                // Both kinds of key give opaque white here.
                val effectColor = Color.parseColor(baseColor)

                // 绘制光效
                button.particles.forEach { particle ->
                    // 多层渐变效果
                    for (i in particle.layerCount downTo 1) {
                        // Layers go from largest to smallest so the core is painted last, on top.
                        // With layerCount 3 and particle alpha 200, the halos are full size at
                        // alpha 100 and two thirds size at alpha 66, then the core is one third
                        // size at alpha 200.
                        val layerScale = i.toFloat() / particle.layerCount
                        val layerSize = particle.size * layerScale
                        val layerAlpha = (particle.alpha * layerScale * 0.5f).toInt()

                        if (i == 1) {
                            // 核心光点
                            particlePaint.color = effectColor
                            particlePaint.alpha = particle.alpha
                        } else {
                            // 外层光晕
                            effectBlurPaint.color = effectColor
                            effectBlurPaint.alpha = layerAlpha.coerceAtMost(255)
                        }

                        canvas.drawCircle(
                            particle.x,
                            particle.y,
                            layerSize,
                            if (i == 1) particlePaint else effectBlurPaint
                        )
                    }

                    // 更新粒子状态
                    particle.apply {
                        // Particles change only after drawing: each frame they rise by speed,
                        // drift a random −1 to 1 px sideways, lose fadeSpeed alpha and shrink 2%.
                        // A button particle with fadeSpeed 5 is drawn 51 times, from alpha 255
                        // down to 5.
                        y -= speed
                        x += Random.nextFloat() * 2f - 1f
                        alpha -= fadeSpeed
                        size *= 0.98f
                    }
                }
                // Removal waits until the loop over this button's particles ends, since removing
                // inside forEach would throw ConcurrentModificationException.
                button.particles.removeAll { it.alpha <= 0 }
            }
        } else {
            // 暂停时只绘制按钮
            buttons.forEach { button ->
                val bitmap = if (button.isBlackKey) blackKeyBitmap else whiteKeyBitmap

                // 按钮的绘制
                bitmap?.let { bmp ->
                    canvas.apply {
                        save()
                        // Same placement as the running branch, but y does not advance and
                        // particles are drawn without being updated.
                        translate(button.x - button.width / 2, button.y)
                        // Cut off at the wire as while running. isBelowWire is never set while
                        // paused, so no button leaves the list.
                        if (button.y + button.height > wireY) {
                            // When y is at or past the wire the height here is zero or negative,
                            // so the clip is empty and nothing shows.
                            clipRect(0f, 0f, button.width, wireY - button.y)
                        }
                        drawBitmap(bmp, 0f, 0f, null)
                        restore()
                    }
                }

                /***** 按钮光效果 *****/

                val baseColor = if (button.isBlackKey) "#FFFFFF" else "#FFFFFF"
                val effectColor = Color.parseColor(baseColor)

                // 绘制光效
                button.particles.forEach { particle ->
                    // 多层渐变效果
                    for (i in particle.layerCount downTo 1) {
                        val layerScale = i.toFloat() / particle.layerCount
                        val layerSize = particle.size * layerScale
                        val layerAlpha = (particle.alpha * layerScale * 0.5f).toInt()

                        if (i == 1) {
                            // 核心光点
                            particlePaint.color = effectColor
                            particlePaint.alpha = particle.alpha
                        } else {
                            // 外层光晕
                            effectBlurPaint.color = effectColor
                            effectBlurPaint.alpha = layerAlpha.coerceAtMost(255)
                        }

                        canvas.drawCircle(
                            particle.x,
                            particle.y,
                            layerSize,
                            if (i == 1) particlePaint else effectBlurPaint
                        )
                    }
                }
            }
        }

        /***** 绘制电线 *****/
        // 绘制外层发光效果
        wirePaintOuter.apply {
            // The shader is rebuilt each frame so the gradient spans the current view width,
            // fading the wire to transparent over the first and last 20%; at width 1000 it is full
            // strength from x 200 to 800. With a shader set, the paint alpha still scales the
            // output, which sets the three layers apart.
            color = currentWireColor
            strokeWidth = 10f
            alpha = 50
            maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
            shader = LinearGradient(
                0f, wireY, 
                width.toFloat(), wireY,
                intArrayOf(Color.TRANSPARENT, currentWireColor, currentWireColor, Color.TRANSPARENT),
                floatArrayOf(0f, 0.2f, 0.8f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawLine(0f, wireY, width.toFloat(), wireY, wirePaintOuter)
        
        // 绘制中层发光
        wirePaintMiddle.apply {
            color = currentWireColor
            strokeWidth = 6f
            alpha = 200
            maskFilter = BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)
            shader = LinearGradient(
                0f, wireY,
                width.toFloat(), wireY,
                intArrayOf(Color.TRANSPARENT, currentWireColor, currentWireColor, Color.TRANSPARENT),
                floatArrayOf(0f, 0.2f, 0.8f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawLine(0f, wireY, width.toFloat(), wireY, wirePaintMiddle)
        
        // 绘制内层高亮
        wirePaintInner.apply {
            color = currentWireColor
            strokeWidth = 2f
            alpha = 255
            maskFilter = BlurMaskFilter(3f, BlurMaskFilter.Blur.NORMAL)
            shader = LinearGradient(
                0f, wireY,
                width.toFloat(), wireY,
                intArrayOf(Color.TRANSPARENT, currentWireColor, currentWireColor, Color.TRANSPARENT),
                floatArrayOf(0f, 0.2f, 0.8f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawLine(0f, wireY, width.toFloat(), wireY, wirePaintInner)

        /***** 触摸效果 *****/

        // 绘制触摸效果
        touchEffects.forEach { effect ->
            canvas.save()
            // Each effect gets a box whose bottom edge lies on the wire and whose horizontal
            // centre is centerX; the glow and particles below use box coordinates. A white key's
            // box is 300 × 450, so with wireY 450 it reaches the view's top.
            canvas.translate(effect.centerX - effect.width/2, wireY - effect.height)
            
            val gradientColor = if (effect.isBlackKey) "#FFFFFF" else "#FFFFFF"
            // 绘制扩散效果
            val effectRadius = effect.width / 2  // 计算一个合适的半径
            // Centred at the bottom middle of the box, on the wire, fading from white to
            // transparent at half the box width; the circle is drawn whole, so its lower half lies
            // below the wire.
            val gradient = RadialGradient(
                effect.width/2,  // 中心x
                effect.height,   // 中心y
                effectRadius,    // 半径
                Color.parseColor(gradientColor),  // 中心颜色
                Color.TRANSPARENT,  // 边缘颜色
                Shader.TileMode.CLAMP
            )

            effectBlurPaint.shader = gradient
            // The paint alpha scales the gradient, so the glow fades along with effect.alpha.
            effectBlurPaint.alpha = effect.alpha

            // 绘制基础扩散效果
            canvas.drawCircle(
                effect.width/2,
                effect.height,
                effectRadius,
                effectBlurPaint
            )
            // The halo rings below and in later frames share this paint and take its own color.
            effectBlurPaint.shader = null
            
            // 绘制粒子
            effect.particles.forEach { particle ->
                for (i in particle.layerCount downTo 1) {
                    val layerScale = i.toFloat() / particle.layerCount
                    val layerSize = particle.size * layerScale
                    val layerAlpha = (particle.alpha * layerScale * 0.5f).toInt()
                    
                    if (i == 1) {
                        // Parsed per layer; the same opaque white as the glow.
                        particlePaint.color = Color.parseColor(gradientColor)
                        particlePaint.alpha = particle.alpha
                    } else {
                        effectBlurPaint.color = Color.parseColor(gradientColor)
                        effectBlurPaint.alpha = layerAlpha.coerceAtMost(255)
                    }
                    
                    canvas.drawCircle(
                        particle.x,
                        particle.y,
                        layerSize,
                        if (i == 1) particlePaint else effectBlurPaint
                    )
                }    
                
                // 更新粒子状态
                if (!isPaused) particle.apply {
                    // Same motion as button particles, but unlike them these stay frozen while
                    // paused.
                    y -= speed
                    x += Random.nextFloat() * 2f - 1f
                    alpha -= fadeSpeed
                    size *= 0.98f
                }
            }
            
            // The effect's alpha drops only after it is drawn, and not while paused. At 255 and 10
            // per frame it shows for 26 frames, and its particles are dropped with it even if they
            // have not faded.
            canvas.restore()
            
            // 更新效果透明度
            if (!isPaused) effect.alpha -= effect.fadeSpeed
        }

        // 移除消失的粒子
        touchEffects.forEach { effect ->
            effect.particles.removeAll { it.alpha <= 0 }
        }

        // 移除效果
        touchEffects.removeAll { it.alpha <= 0 }

        // 移除已经低于电线的按钮
        buttons.removeAll { it.isBelowWire }

        // 请求重绘
        invalidate()
    }

    /**
     * One falling key: x is its horizontal centre in view pixels and y its top edge. group and
     * position identify the key for updateButtonPositions, addTouchEffect and
     * isButtonTouchingBottom. Its particles are in view coordinates and are discarded with the
     * button.
     */
    data class FallingButton(
        var x: Float,
        var y: Float,
        val width: Float,
        val height: Float,
        val speed: Float,
        val group: Int,
        val position: Int,
        val isBlackKey: Boolean,
        var isBelowWire: Boolean = false,
        val particles: MutableList<Particle> = mutableListOf() // 粒子列表
    )

    /**
     * One glowing dot drawn as layerCount concentric circles; its alpha falls by fadeSpeed per
     * frame and it is removed once alpha is 0 or below.
     */
    data class Particle(
        var x: Float,
        var y: Float,
        var size: Float,
        val speed: Float,
        var alpha: Int,
        val fadeSpeed: Int,
        val layerCount: Int // 层级数
    )

    /**
     * Glow shown above the wire at a touched key; width and height give its box, and particle
     * coordinates are relative to that box.
     */
    data class TouchEffect(
        val centerX: Float,
        val width: Float,
        val height: Float,
        val isBlackKey: Boolean,
        var alpha: Int = 255,
        val fadeSpeed: Int = 10,
        val particles: MutableList<Particle> = mutableListOf()
    ) {
        /**
         * Seeds 80 particles in the middle half of the box horizontally and its lower half
         * vertically, so they start near the wire and rise. Example: for width 300, x falls in
         * [75, 225) and y, for height 450, in [225, 450).
         */
        init {
            // 添加初始粒子
            for (i in 0 until 80) {
                particles.add(
                    Particle(
                        x = width/2 + Random.nextFloat() * width/2 - width/4,
                        y = height/2 + Random.nextFloat() * height/2,
                        size = Random.nextFloat() * 30f + 5f,
                        speed = Random.nextFloat() * 5f + 1f,
                        alpha = 255,
                        fadeSpeed = Random.nextInt(1, 5),
                        layerCount = 5
                    )
                )
            }
        }
    }

    // 刷新视图
    fun refreshView() {
        // Clears the screen and rewinds the sequence but keeps autoPlayEntities and isPaused, so
        // the same sequence plays again from its first entry on the next unpaused frame.
        buttons.clear()
        touchEffects.clear()
        currentIndex = 0
        lastAddedTime = 0
        currentWireColor = Color.WHITE // 重置电线颜色为默认值
        invalidate() // 请求重绘
    }

    // 暂停所有效果
    fun pauseEffects() {
        // No invalidate is needed here, because onDraw keeps requesting frames.
        isPaused = true
    }

    // 恢复所有效果
    fun resumeEffects() {
        // lastAddedTime is not shifted, so time spent paused counts toward the next entity's break
        // and it may spawn on the first frame after resuming.
        isPaused = false
        invalidate()
    }

    // 重新开始所有效果
    fun restartEffects() {
        // Unlike refreshView, this also drops the sequence and unpauses, so nothing falls until
        // updateAutoPlayEntities is called again.
        buttons.clear()
        touchEffects.clear()
        autoPlayEntities.clear()
        currentIndex = 0
        lastAddedTime = 0
        isPaused = false
        currentWireColor = Color.WHITE // 重置电线颜色为默认值
        invalidate()
    }

    /**
     * The bitmaps are rebuilt at the same fixed key sizes used at construction.
     */
    fun setPianoView(pianoView: GamePianoView) {
        this.pianoView = pianoView

        whiteKeyBitmap = drawableToBitmap(whiteKeyDrawable, whiteKeyWidth.toInt(), keyHeightWhite.toInt())
        blackKeyBitmap = drawableToBitmap(blackKeyDrawable, blackKeyWidth.toInt(), keyHeightBlack.toInt())
    }

    // 更新按钮位置
    fun updateButtonPositions(pianoScrollX: Int) {
        // Keeps each button over its key after the piano scrolls, using the given scroll instead
        // of pianoView.scrollX and the key type of the first entity with the same group and
        // position. Buttons with no matching entity keep their x, and y never changes here.
        buttons.forEach { button ->
            // 找到对应的 AutoPlayEntity
            autoPlayEntities.find { 
                it.group == button.group && it.position == button.position
            }?.let { entity ->
                val isBlackKey = entity.type == Piano.PianoKeyType.BLACK
                val keyX = pianoView.getKeyXPosition(
                    entity.group, 
                    entity.position, 
                    isBlackKey
                )
                
                // 计算新的 x 坐标
                button.x = keyX - pianoScrollX + 
                    (if (entity.type == Piano.PianoKeyType.BLACK) blackKeyWidth else whiteKeyWidth) / 2 +
                    offsetX
            }
        }
        invalidate()
    }

    /**
     * Looks up the first, and so the oldest, falling button on this key; if one exists the effect
     * is centred on its x, otherwise on the key's x computed as in addButton. The effect is added
     * either way, also while paused, though it then stays frozen until resume.
     */
    fun addTouchEffect(group: Int, position: Int, isBlackKey: Boolean) {
        // 找到对应的落下按钮
        val fallingButton = buttons.find { 
            it.group == group && 
            it.position == position
        }
        
        // 计算中心点x坐标
        val centerX = fallingButton?.let { button ->
            button.x  // 使用已经计算好的按键位置
        } ?: run {
            // 如果找不到落下的按钮,则使用默认计算
            val keyX = pianoView.getKeyXPosition(group, position, isBlackKey)
            val keyWidth = if (isBlackKey) blackKeyWidth else whiteKeyWidth
            keyX - pianoView.scrollX + keyWidth/2 + offsetX
        }
        
        val effectWidth = (if (isBlackKey) blackKeyWidth else whiteKeyWidth) * 
            (if (isBlackKey) blackKeyEffectWidthScale else whiteKeyEffectWidthScale)

        touchEffects.add(
            TouchEffect(
                centerX = centerX,
                width = effectWidth,
                height = touchEffectHeight,
                isBlackKey = isBlackKey
            )
        )

        // 如果是落下的按钮,添加粒子效果
        fallingButton?.let { button ->
            if (button.particles.isEmpty()) {  // 避免重复生成粒子
                // 20 particles spread across the key's width at its vertical middle, in view
                // coordinates; speeds of 3 to 83 px per frame send them upward fast, and fadeSpeed
                // is 2 to 5 since nextInt excludes 6.
                for (i in 0 until 20) {
                    button.particles.add(
                        Particle(
                            x = button.x + Random.nextFloat() * button.width - button.width/2, // x 坐标
                            y = button.y + button.height/2, // y 坐标
                            size = Random.nextFloat() * 20f + 2f, // 随机大小
                            speed = Random.nextFloat() * 80f + 3f, // 随机速度
                            alpha = 255, // 初始透明度
                            fadeSpeed = Random.nextInt(2, 6), // 随机消失速度
                            layerCount = 3
                        )
                    )
                }
            }
        }
        
        invalidate()
    }

    /**
     * 检查当前按钮是否接触电线
     */
    fun isButtonTouchingBottom(group: Int, position: Int): Boolean {
        // True while any button on this key has its bottom at or past the wire, including buttons
        // partly under it, until they are removed. Example: a white key at y 180 has its bottom at
        // exactly 450 and counts.
        return buttons.any { 
            it.group == group && 
            it.position == position &&
            it.y + it.height >= wireY  // 检查按钮底部是否超过电线位置
        }
    }

    /**
     * Read when the wire is drawn on every frame; refreshView and restartEffects set it back to
     * white.
     */
    fun setWireColor(color: Int) {
        currentWireColor = color
        invalidate()
    }
}
