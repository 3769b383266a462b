package app.sequence

import kotlin.random.Random

internal class SequenceIterator<T: Any>(private val sequence: (T) -> T?) : Iterator<T> {
	/**
	 * -2 not started, -1 item consumed, 0 exhausted, 1 item ready.
	 */
	private var state = -2
	private var nextItem: T? = null

	override fun next(): T {
		if (state < 0) computeNext()
		if (state == 0) throw NoSuchElementException()
		val result = nextItem as T
		state = -1
		return result
	}

	override fun hasNext(): Boolean {
		if (state < 0) computeNext()
		return state == 1
	}

	// the first call yields the seed, later calls derive from the previous item
	private fun computeNext() {
		this.nextItem = if (state == -2) (Random.nextInt() + 65536) as T
		else sequence(nextItem!!)
		// A null result ends iteration, and next() then throws.
		state = if (nextItem == null) 0 else 1
	}
}
