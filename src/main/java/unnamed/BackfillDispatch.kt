/*
 * Adapts one untyped delegate object to many unrelated roles, and each method casts delegate to
 * the type it needs. An instance therefore supports only the methods that match the object it was
 * built with, and the others throw on their cast. Database methods wrap DAO work in blocks handed
 * to DbRunner.perform and map rows through EntityMappers; reads pass (true, false) and writes pass
 * (false, true). Other methods cover fling physics, SQL argument binding, profile-installer result
 * logging, Reed-Solomon correction, pointer change tracking and snapshot observation. Apart from
 * the constructors, runAndWatch is the only method that replaces delegate.
 */
package unnamed

import android.graphics.Region
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.zxing.common.reedsolomon.ReedSolomonException
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackfillDispatch : SessionBridge, ObservationHandler, Animations, SyncCallback {
    /**
     * Holds the object that every method works through; it is public and mutable, and runAndWatch
     * swaps it when it promotes a manager.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds a FlingCalculator from the current ScrollFriction value and a coefficient scaled
     * linearly by density; for density 2.0 the coefficient is 2 × 386.0878 × 160 × 0.84 ≈ 103,780.
     */
    constructor(density: Density) {
        val friction = ScrollFriction.value
        val calculator = FlingCalculator()
        calculator.friction = friction
        val scale = density.getDensity()
        calculator.physicalCoefficient = scale * 386.0878f * 160.0f * 0.84f
        delegate = calculator
    }

    /**
     * Converts each TileItem to a TileEntity from its tile's x and y plus count, seen times and
     * source, then submits the whole list to DbRunner as one write block that targets the DAO.
     */
    suspend fun insertItems(items: ArrayList<TileItem>) {
        val dao = delegate as HeatCellDao
        val rows = items.map { item ->
            val tile = item.tile
            TileEntity(tile.x, tile.y, item.count, item.firstSeen, item.lastSeen, item.source)
        }
        val block = TrackWriteBlock(0)
        block.target = dao
        block.payload = rows
        DbRunner.perform(dao.database, false, true, block)
    }

    /**
     * Starts a decay from 0 at the given velocity and aims it at the offset's magnitude, signed by
     * the velocity's direction; offset -30 with velocity 500 gives a target of 30.
     */
    override suspend fun fling(scope: ScrollHandler, offset: Float, velocity: Float, onStep: (Float) -> Unit): FlingResult {
        val state = AnimationStates.create(0.0f, velocity, 28)
        val magnitude = Math.abs(offset)
        return DecayAnimations.animate(scope, Math.signum(velocity) * magnitude, offset, state, delegate as DecaySpec, onStep)
    }

    override fun getLabel(): String = (delegate as BoundQuery).sql

    /**
     * Walks the type codes from index 1, so slot 0 is never bound. Codes 1 to 5 choose long,
     * double, string, blob or null, and any other code leaves that index unbound. String and blob
     * slots must be non-null or the !! throws.
     */
    override fun bindArguments(statement: SqlStatement) {
        val query = delegate as BoundQuery
        val count = query.argTypes.size
        for (index in 1 until count) {
            when (query.argTypes[index]) {
                1 -> statement.bindLong(index, query.longArgs[index])
                2 -> statement.bindDouble(index, query.doubleArgs[index])
                3 -> statement.bindString(query.stringArgs[index]!!, index)
                4 -> statement.bindBlob(index, query.blobArgs[index]!!)
                5 -> statement.bindNull(index)
            }
        }
    }

    /**
     * Builds the key from the lowercased type name, so a type named ARRIVAL gives "first_arrival".
     * Locale.ROOT keeps the lowercasing the same on every device locale. updateFirstEvent derives
     * keys the same way, so the two must change together.
     */
    suspend fun recordEvent(event: FirstEvent) {
        val dao = delegate as UserEventDao
        val key = "first_" + event.type.name.lowercase(Locale.ROOT)
        dao.insert(
            UserEvent(0L, event.timestamp, event.latitude, event.longitude, key, event.title, event.detail, event.extra)
        )
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the code to its name, logs codes 6 to 8 as errors and all other codes at debug level,
     * then stores the code on the receiver. Codes without a name, such as 9, log an empty message.
     */
    override fun onResult(resultCode: Int, diagnostics: Any?) {
        val payload = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        when (resultCode) {
            6, 7, 8 -> {
                // diagnostics must be a Throwable or null here; any other object makes the cast
                // throw.
                Log.e("ProfileInstaller", payload, diagnostics as Throwable?)
            }

            else -> {
                Log.d("ProfileInstaller", payload)
            }
        }

        (delegate as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * Runs the landmark read block and maps each entity to a summary; getAll issues the same query
     * through the dao property.
     */
    suspend fun listSummaries(): List<Any?> {
        val dao = delegate as LandmarkDao
        val rows = DbRunner.perform(dao.database, true, false, DispatchFunction(29)) as Iterable<LandmarkEntity>
        return rows.map { EntityMappers.toSummary(it) }
    }

    /**
     * Indexes the delegate array directly, so an index outside it throws.
     */
    override operator fun get(index: Int): FloatSpec = (delegate as Array<TweenFloatSpec>)[index]

    /**
     * Maps every point to an entity first, then writes the full list in one block targeting the
     * DAO.
     */
    suspend fun saveTrackPoints(trackPoints: List<TrackPoint>) {
        val dao = delegate as TrackPointDao
        val rows = trackPoints.map { EntityMappers.toEntity(it) }
        val block = TrackWriteBlock(12)
        block.target = dao
        block.payload = rows
        DbRunner.perform(dao.database, false, true, block)
    }

    /**
     * Sends the start and end millis to the range read block and maps the entities back to
     * TrackPoints in the order they come back.
     */
    suspend fun queryRange(
        startMillis: Long,
        endMillis: Long): List<TrackPoint> {
        val dao = delegate as TrackPointDao
        val block = RangeQueryBlock(2)
        block.start = startMillis
        block.end = endMillis
        val rows = DbRunner.perform(dao.database, true, false, block) as Iterable<TrackPointEntity>
        return rows.map { EntityMappers.toPoint(it) }
    }

    /**
     * Reaches the database through the HeatCellDao and runs one write block that carries no
     * payload.
     */
    suspend fun deleteAll() {
        val database = (delegate as HeatCellDao).database
        DbRunner.perform(database, false, true, DispatchFunction(16))
    }

    suspend fun dispatch(collector: FlowCollector<Any?>) {
        (delegate as Flow<Any?>).collect(collector)
    }

    // Reed-Solomon decoding: corrects the received symbols in place using twoS check symbols.
    @Throws(ReedSolomonException::class)
    fun decode(received: IntArray, twoS: Int) {
        // Works on poly, which is received with its leading zeros dropped, to compute the
        // syndromes. Corrections are written into received, and positions are counted from its
        // end, so the stripping never shifts them.
        var poly = received
        val field = delegate as GaloisField
        // An empty array is rejected before any work is done.
        if (received.size == 0) {
            Arguments.fail()
            return
        }
        val length = received.size
        // Coefficients run from the highest degree at index 0, so zeros at the front add nothing;
        // [0,0,5,3] becomes [5,3], and all-zero input becomes [0].
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                poly = intArrayOf(0)
            } else {
                val remaining = length - firstNonZero
                poly = IntArray(remaining)
                System.arraycopy(received, firstNonZero, poly, 0, remaining)
            }
        }
        val syndromes = IntArray(twoS)
        var noError = true
        // Each syndrome is the polynomial evaluated at α^(generatorBase+i) by Horner's rule. Point
        // 0 gives the constant term and point 1 gives the XOR of all coefficients, because
        // addition in this field is XOR.
        for (i in 0 until twoS) {
            val point = field.expTable[field.generatorBase + i]
            var evaluation: Int
            if (point == 0) {
                evaluation = poly[poly.size - 1]
            } else if (point == 1) {
                evaluation = 0
                for (coefficient in poly) {
                    evaluation = evaluation xor coefficient
                }
            } else {
                evaluation = poly[0]
                for (j in 1 until poly.size) {
                    evaluation = field.multiply(point, evaluation) xor poly[j]
                }
            }
            // Syndromes are stored in reverse, so index 0 holds the highest-degree term.
            syndromes[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // All-zero syndromes mean the codeword is consistent, so received is left unchanged.
        if (noError) {
            return
        }

        var previous = Poly(field, syndromes)
        val zero = field.zero
        if (twoS < 0) {
            Arguments.fail()
            return
        }
        // The starting pair is x^twoS, built as a 1 followed by twoS zeros, and the syndrome
        // polynomial; the swap keeps the higher-degree one in previous.
        val monomialCoefficients = IntArray(twoS + 1)
        monomialCoefficients[0] = 1
        var current = Poly(field, monomialCoefficients)
        if (current.degree() >= previous.degree()) {
            val swap = current
            current = previous
            previous = swap
        }
        // tCurrent and tPrevious carry the Bezout multipliers, starting at 1 and 0; the final
        // tCurrent becomes the error locator.
        var tCurrent = field.one
        var tPrevious = zero
        // Extended Euclidean algorithm yielding the error locator and evaluator.
        while (current.degree() >= twoS / 2) {
            // The loop runs while the remainder has degree twoS/2 or more; with twoS 10 it
            // continues while current has degree 5 or higher.
            if (current.isZero()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            val inverseLead = field.inverse(current.coefficient(current.degree()))
            var quotient = zero
            // Long division: each pass cancels previous's leading term by subtracting current,
            // scaled by lead(previous)/lead(current) and shifted up by degreeDiff places, and adds
            // the same monomial to the quotient.
            while (previous.degree() >= current.degree() && !previous.isZero()) {
                val degreeDiff = previous.degree() - current.degree()
                val scale = field.multiply(previous.coefficient(previous.degree()), inverseLead)
                if (degreeDiff < 0) {
                    Arguments.fail()
                    return
                }
                val monomial = if (scale == 0) {
                    zero
                } else {
                    val coefficients = IntArray(degreeDiff + 1)
                    coefficients[0] = scale
                    Poly(field, coefficients)
                }
                quotient = quotient.addOrSubtract(monomial)
                val divisorCoefficients = current.second as IntArray
                val divisorField = current.first as GaloisField
                val shifted = if (scale == 0) {
                    divisorField.zero
                } else {
                    val size = divisorCoefficients.size
                    // Appending degreeDiff zero coefficients after the scaled divisor multiplies
                    // it by x^degreeDiff.
                    val coefficients = IntArray(degreeDiff + size)
                    for (k in 0 until size) {
                        coefficients[k] = divisorField.multiply(divisorCoefficients[k], scale)
                    }
                    Poly(divisorField, coefficients)
                }
                previous = previous.addOrSubtract(shifted)
            }
            val quotientField = quotient.first as GaloisField
            if (!quotientField.equals(tCurrent.first)) {
                CoroutineError.illegalArgument("GenericGFPolys do not have same GenericGF field")
                return
            }
            // Multiplies the quotient by tCurrent with a schoolbook convolution, XOR-accumulating
            // each product term into its combined degree.
            val product = if (!quotient.isZero() && !tCurrent.isZero()) {
                val left = quotient.second as IntArray
                val right = tCurrent.second as IntArray
                val coefficients = IntArray(left.size + right.size - 1)
                for (x in left.indices) {
                    val leftCoefficient = left[x]
                    for (y in right.indices) {
                        coefficients[x + y] = coefficients[x + y] xor quotientField.multiply(leftCoefficient, right[y])
                    }
                }
                Poly(quotientField, coefficients)
            } else {
                quotientField.zero
            }
            // next = q·t_i + t_{i-1}; with XOR as addition, adding and subtracting are the same
            // operation.
            val next = product.addOrSubtract(tPrevious)
            // The remainder must end below the divisor's degree before the pair rotates.
            if (previous.degree() >= current.degree()) {
                CoroutineError.illegalState("Division algorithm failed to reduce polynomial?")
                return
            }
            val swap = previous
            previous = current
            current = swap
            tPrevious = tCurrent
            tCurrent = next
        }

        // Dividing both polynomials by sigma(0) makes the locator's constant term 1; a zero there
        // means there is no valid locator.
        val sigmaTildeAtZero = tCurrent.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val inverse = field.inverse(sigmaTildeAtZero)
        val sigma = tCurrent.multiplyScalar(inverse)
        val omega = current.multiplyScalar(inverse)

        val errorCount = sigma.degree()
        val locations: IntArray
        // A single error is read straight from the linear coefficient. With more errors, every
        // nonzero field element is tried as a root, and the inverse of each root is an error
        // location.
        if (errorCount == 1) {
            locations = intArrayOf(sigma.coefficient(1))
        } else {
            locations = IntArray(errorCount)
            var found = 0
            var candidate = 1
            while (candidate < field.size && found < errorCount) {
                if (sigma.evaluateAt(candidate) == 0) {
                    locations[found] = field.inverse(candidate)
                    found++
                }
                candidate++
            }
            // Finding fewer roots than the locator's degree means there are more errors than can
            // be corrected.
            if (found != errorCount) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }

        val count = locations.size
        val magnitudes = IntArray(count)
        // Forney's formula: magnitude_i is omega(Xi^-1) divided by the product, over every j ≠ i,
        // of (1 + Xj·Xi^-1).
        for (i in 0 until count) {
            val xiInverse = field.inverse(locations[i])
            var denominator = 1
            for (j in 0 until count) {
                if (i != j) {
                    val term = field.multiply(locations[j], xiInverse)
                    // Flipping the low bit of term is the same as XOR with 1, so this factor
                    // equals 1 + term; term 6 gives 7 and term 7 gives 6.
                    denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            magnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
            // When generatorBase is nonzero, each magnitude is multiplied by Xi^-1 once more.
            if (field.generatorBase != 0) {
                magnitudes[i] = field.multiply(magnitudes[i], xiInverse)
            }
        }

        // The log of a location gives its power of α, counted back from the last symbol. With 20
        // symbols and log 3, position 16 is XORed with the magnitude. A negative position means
        // the location lies outside the array.
        for (i in locations.indices) {
            val last = received.size - 1
            val location = locations[i]
            if (location == 0) {
                Arguments.fail()
                return
            }
            val position = last - field.logTable[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            received[position] = received[position] xor magnitudes[i]
        }
    }

    /**
     * Names the file from the track id and z inside the delegate directory, so track 7 at z 12
     * maps to 7_12.json.
     */
    fun fileFor(trackId: Int, z: Int): File = File(delegate as File, "${trackId}_$z.json")

    /**
     * Packs width into the high 32 bits and height into the low 32 bits; width 300 and height 100
     * give (300 shl 32) or 100. The mask stops a sign-extended height from overwriting the high
     * half.
     */
    fun getSize(): Long = (delegate as Magnifier).run { width.toLong() shl 32 or (height.toLong() and 0xFFFFFFFFL) }

    /**
     * Reads the same user event rows as loadAllEvents but maps them to markers; rows that the
     * mapper turns into null are dropped.
     */
    suspend fun loadFirstMarkers(): List<FirstMarker> {
        val dao = delegate as UserEventDao
        val rows = DbRunner.perform(dao.database, true, false, TrackFunction(13)) as Iterable<UserEvent>
        return rows.mapNotNull { EntityMappers.toMarker(it) }
    }

    /** Every user landmark (the photo repository), oldest first. */
    suspend fun getAll(): List<MapPhoto> {
        // Goes through the dao property, so delegate must be a LandmarkDao; each element is cast
        // to LandmarkEntity before mapping.
        val rows = DbRunner.perform(dao.database, true, false, DispatchFunction(29)) as List<*>
        return rows.map { EntityMappers.toSummary(it as LandmarkEntity) }
    }

    /**
     * The cast runs on every read, so a wrong delegate fails here rather than at construction.
     */
    val dao: LandmarkDao get() = delegate as LandmarkDao

    /**
     * Returns null when the read block finds no row; otherwise it converts the single entity.
     */
    suspend fun getFirst(): TrackPoint? {
        val dao = delegate as TrackPointDao
        val entity = DbRunner.perform(dao.database, true, false, TrackFunction(9)) as TrackPointEntity?
        if (entity != null) {
            return EntityMappers.toPoint(entity)
        }
        return null
    }

    /**
     * Splits the ids into batches and issues one UPDATE per batch with one placeholder per id; a
     * batch of three builds IN (?,?,?). The batch itself is the payload bound to those
     * placeholders.
     */
    suspend fun markAccumulated(ids: ArrayList<*>) {
        for (batch in CollectionOps.batched(ids)) {
            batch as List<*>
            val dao = delegate as TrackPointDao
            val query = buildString {
                append("UPDATE track_points SET accumulated = 1 WHERE id IN (")
                val size = batch.size
                for (index in 0 until size) {
                    append("?")
                    if (index < size - 1) append(",")
                }
                append(")")
            }
            val block = TrackWriteBlock(11)
            block.target = query
            block.payload = batch
            DbRunner.perform(dao.database, false, true, block)
        }
    }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Pairs each row's id with its converted point in an IndexedPoint, keeping the order the read
     * returns.
     */
    suspend fun fetchByType(type: Int): List<IndexedPoint> {
        val dao = delegate as TrackPointDao
        val block = ParamQueryBlock(2)
        block.value = type
        val rows = DbRunner.perform(dao.database, true, false, block) as Iterable<TrackPointEntity>
        return rows.map { entity ->
            val id = entity.id
            val point = EntityMappers.toPoint(entity)
            val indexed = IndexedPoint()
            indexed.id = id
            indexed.point = point
            indexed
        }
    }

    // Pairs each new pointer sample with the last known state of the same pointer.
    fun produceChanges(event: Poly, calculator: PositionCalculator): Poly {
        // history maps a pointer id to its last pressed state and persists between calls, so each
        // call depends on the updates made by the one before.
        val history = delegate as LongObjectMap
        val samples = event.first as ArrayList<*>
        val changes = LongObjectMap(samples.size)
        val count = samples.size
        for (index in 0 until count) {
            val sample = samples[index] as PointerSample
            val id = sample.id
            val uptime = sample.uptime
            // Binary search over the sorted keys; a negative slot and a DELETED sentinel both mean
            // there is no earlier state.
            val slot = BinarySearch.search(history.keys, history.size, id)
            var stored: Any? = null
            if (slot >= 0) {
                stored = history.values[slot]
                if (stored === Sentinels.DELETED) {
                    stored = null
                }
            }
            val previous = stored as PointerHistory?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no history reports its current position and uptime as the previous
            // ones, with previousDown false, so it reads as a new press.
            if (previous == null) {
                previousPosition = sample.position
                previousUptime = uptime
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                previousPosition = calculator.screenToLocal(previous.positionOnScreen)
            }
            changes.put(
                sample.id,
                PointerChange(
                    sample.id,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    sample.type,
                    sample.historical,
                    sample.scrollDelta,
                    sample.weight,
                    sample.originalPosition,
                    sample.panOffset
                )
            )
            // Only pressed pointers are remembered; a release removes the entry, so the next press
            // of that id starts fresh.
            val down = sample.down
            if (down) {
                val entry = PointerHistory()
                entry.uptime = uptime
                entry.positionOnScreen = sample.positionOnScreen
                entry.down = down
                history.put(id, entry)
            } else {
                history.remove(id)
            }
        }
        // The result carries the id-to-change map first and the original event second.
        val result = Poly(28)
        result.first = changes
        result.second = event
        return result
    }

    /**
     * Runs block inside a nested snapshot whose reads are reported to the manager under key. When
     * key differs from a single-channel manager's channel, that manager is first promoted to a
     * multi-channel one.
     */
    fun runAndWatch(key: Any, block: () -> Any?): Any? {
        // A null delegate means the manager has been disposed.
        if ((delegate as SubscriptionManager?) == null) {
            CoroutineError.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = delegate as SubscriptionManager
        if (current is SingleChannelManager) {
            val channel = current.channel
            // A second channel is being watched: switch to a manager that tracks several.
            if (channel != null && !channel.equals(key)) {
                val promoted = MultiChannelManager(2)
                promoted.entries = MapFactory.create()
                promoted.pending = ArrayList<Any?>()
                promoted.tracked = ObjectSet()
                promoted.indexes = ObjectIndexMap()
                // The observer is added to the global apply observers under the registry lock,
                // after the global snapshot is advanced, and its handle is kept on the promoted
                // manager.
                val observer = ObserverBlock(11)
                observer.manager = promoted
                SnapshotRegistry.advance(SnapshotRegistry.global)
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + observer
                }
                val handle = ObserverHandle()
                handle.observer = observer
                promoted.handle = handle
                val promotedChannel = current.channel
                if (promotedChannel == null) {
                    CoroutineError.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val tracked = current.tracked
                // With no tracked set, the single stored value is copied across. Otherwise every
                // filled slot of the set is replayed into the promoted manager under the old
                // channel.
                if (tracked == null) {
                    promoted.track(promotedChannel, current.value!!)
                } else {
                    val elements = tracked.elements
                    val metadata = tracked.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        // Each metadata word holds eight control bytes; a byte below 0x80 marks a filled slot.
                        while (true) {
                            var slots = metadata[group]
                            // When the test equals the mask, the group holds no filled slot and is
                            // skipped.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Full groups visit 8 slots and the last group visits 7. With
                                // lastIndex 1, group 0 gives a diff of -1 whose inverse shifts to
                                // 0, so 8; group 1 gives a diff of 0 whose inverse, -1, shifts to
                                // 1, so 7.
                                val filled = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until filled) {
                                    if ((slots and 0xffL) < 128L) {
                                        promoted.track(promotedChannel, elements[(group shl 3) + slot])
                                    }
                                    slots = slots shr 8
                                }
                                if (filled != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The old manager is disposed only after its contents are copied, and delegate is
                // swapped last.
                promoted.finishObserving()
                current.dispose()
                delegate = promoted
            }
        }
        val manager = delegate as SubscriptionManager
        val readObserver = manager.readObserverFor(key)
        // The frame is entered for block, and the previous frame is restored in the inner finally
        // and the frame disposed in the outer one, even if block throws. finishObserving runs only
        // when block returns normally.
        val frame = SnapshotRegistry.current().takeNested(readObserver)
        manager.beginObserving(key)
        val result = try {
            val previousFrame = frame.enter()
            try {
                block.invoke()
            } finally {
                SnapshotFrame.restore(previousFrame)
            }
        } finally {
            frame.dispose()
        }
        manager.finishObserving()
        return result
    }

    fun setRegion(bounds: IntBounds) {
        (delegate as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Finds the row with the same first_ key scheme as recordEvent, passing reference, key and
     * text to the update block in that order.
     */
    suspend fun updateFirstEvent(
        actionType: EventType,
        text: String,
        reference: String
    ) {
        val dao = delegate as UserEventDao
        val key = "first_" + actionType.name.lowercase(Locale.ROOT)
        val block = UpdateBlock(17)
        block.first = reference
        block.second = key
        block.third = text
        DbRunner.perform(dao.database, false, true, block)
    }

    /**
     * Issues one UPDATE per category per batch. The category name binds to the first placeholder
     * and the batch ids to the rest, so two ids build terrain = ? WHERE id IN (?,?).
     */
    suspend fun updateTerrainMap(terrain: Map<LandCoverCategory, List<*>>) {
        for (entry in terrain.entries) {
            val type = entry.key
            for (batch in CollectionOps.batched(entry.value)) {
                batch as List<*>
                val dao = delegate as TrackPointDao
                val name = type.name
                val query = buildString {
                    append("UPDATE track_points SET terrain = ? WHERE id IN (")
                    val size = batch.size
                    for (index in 0 until size) {
                        append("?")
                        if (index < size - 1) append(",")
                    }
                    append(")")
                }
                val block = UpdateBlock(16)
                block.first = query
                block.second = name
                block.third = batch
                DbRunner.perform(dao.database, false, true, block)
            }
        }
    }

    /**
     * Reads the same rows as loadFirstMarkers and keeps only those the mapper converts to an
     * event.
     */
    suspend fun loadAllEvents(): List<FirstEvent> {
        val dao = delegate as UserEventDao
        val rows = DbRunner.perform(dao.database, true, false, TrackFunction(13)) as Iterable<UserEvent>
        return rows.mapNotNull { EntityMappers.toEvent(it) }
    }

    /**
     * Turns the tile into a bounding box: row y+1 gives the southern latitude and row y the
     * northern, while column x gives the western longitude and column x+1 the eastern.
     */
    suspend fun loadPoints(tile: TileCoord): List<IndexedPoint> {
        val dao = delegate as TrackPointDao
        val y = tile.y
        val x = tile.x
        val south = TileMath.tileToLatitude(y + 1)
        val north = TileMath.tileToLatitude(tile.y)
        val west = TileMath.tileToLongitude(x)
        val east = TileMath.tileToLongitude(x + 1)
        val block = BoundsQueryBlock()
        block.minLatitude = south
        block.maxLatitude = north
        block.minLongitude = west
        block.maxLongitude = east
        val rows = DbRunner.perform(dao.database, true, false, block) as Iterable<TrackPointEntity>
        return rows.map { entity ->
            val id = entity.id
            val point = EntityMappers.toPoint(entity)
            val indexed = IndexedPoint()
            indexed.id = id
            indexed.point = point
            indexed
        }
    }

    /**
     * Wraps any object directly; which methods work depends on its runtime type.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Stores the view in both halves of a Poly pair.
     */
    constructor(view: View) {
        val pair = Poly(21)
        pair.first = view
        pair.second = view
        delegate = pair
    }

    /**
     * Leaves delegate null; runAndWatch treats that as disposed, and the other methods fail on
     * their cast.
     */
    constructor()
}
