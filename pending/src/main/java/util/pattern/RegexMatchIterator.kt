package util.pattern

/**
 * Yields the spans between matches, as a split does. The last span runs to the end of the text.
 */
class RegexMatchIterator(private val input: RegexInput) : Iterator<kotlin.ranges.IntRange> {

    /**
     * -1 means "value is not computed",
     *  0 means "no more elements",
     *  1 means "has next element"
     */
    private var state = -1

    /** The value to be returned if [state] == 1 */
    private var nextRange: IntRange? = null

    /** Start of the next range to be returned */
    private var nextStart: Int

    /** Number of ranges produced so far, counted only when a limit is set */
    private var matchCount = 0

    /**
     * The index to start the next search from,
     * or `-1` once the search is done.
     */
    private var searchIndex: Int


    init {
        // Example: a start of -5 becomes 0, and a start of 20 on 10 characters becomes 10.
        val index = input.startIndex.coerceIn(0, input.text.length)

        searchIndex = index
        nextStart = searchIndex
    }


    private fun computeNext() {
        if (searchIndex < 0) {
            state = 0
            nextRange = null
            return
        }

        // With limit n, at most n ranges come out. The n-th range is the whole remaining text,
        // whatever matches it holds.
        if ((input.limit > 0 && ++matchCount >= input.limit) || searchIndex > input.text.length) {
            nextRange = nextStart..input.text.lastIndex
            searchIndex = -1  // mark that we are done
        }
        else {
            val match = input.getNextMatch(input.text, searchIndex) as Pair<Int, Int>?

            if (match == null) {
                nextRange = nextStart..input.text.lastIndex
                searchIndex = -1  // mark that we are done
            }
            else {
                val (index, length) = match
                // Example: for "a,b" with a match at 1 of length 1, this gives 0..0 and nextStart
                // 2.
                nextRange = nextStart until index
                nextStart = index + length
                // An empty match moves the search on by one so it cannot match the same spot
                // forever.
                searchIndex = if (length == 0) nextStart + 1 else nextStart
            }
        }

        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): kotlin.ranges.IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()

        val result = nextRange!!
        nextRange = null
        // The reset makes the next hasNext or next call compute a fresh range.
        state = -1

        return result
    }
}
