/*
 * Keeps every bound argument in the values list, by position, so callers can read the arguments
 * back later.
 */
package app.data

import androidx.sqlite.db.SupportSQLiteProgram

class StatementArgs : SupportSQLiteProgram {
    @JvmField
    public val values = ArrayList<Any?>()

    override fun close() {}

    override fun clearBindings() {
        values.clear()
    }

    /**
     * Converts the one-based SQLite index to a list position and pads with nulls; binding index 3
     * into an empty list adds three nulls, then stores the value at position 2.
     */
    fun setArg(index: Int, value: Any?) {
        val indexToUse = index - 1
        if (indexToUse >= values.size) {
            val maxIndex = values.size
            for (i in maxIndex..indexToUse) {
                values.add(null)
            }
        }
        values[indexToUse] = value
    }

    override fun bindNull(index: Int) {
        setArg(index, null)
    }

    override fun bindLong(index: Int, value: Long) {
        setArg(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        setArg(index, value)
    }

    override fun bindString(index: Int, value: String) {
        setArg(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        setArg(index, value)
    }
}
