/*
 * Carries one 4-byte checksum at offset 4 of a GetChecksum command. newGetChecksumCommand fills a
 * fresh command through writeChecksum, and readChecksum reads the same offset back, either from
 * received bytes through the ByteArray constructor or from a built command.
 */
package com.renlavik.android.logbook.util.bluetooth.command

/**
 * 모든 upgrade된 raw data에 대한 checksum을 반환 K, L, M
 *
 * ====================================
 * ###    get_checksum_value
 * 모든 데이터 체크섬 전송       (4 bytes)
 *
 * ====================================
 */
class GetChecksum : BleCommand {

    companion object {
        /**
         * @see [GetChecksum]
         */
        fun newGetChecksumCommand(checksum: Int): GetChecksum {
            return GetChecksum().apply {
                writeChecksum(this, checksum)
            }
        }

        fun writeChecksum(command: GetChecksum, checksum: Int) = with(command) {
            writeInt(4, checksum)
        }

        fun readChecksum(command: GetChecksum): Int = with(command) {
            return readInt(4)
        }
    }

    constructor(source: ByteArray) : super(source)
    constructor() : super(Action.GetChecksum, length = 4)

    fun readChecksum(): Int = readChecksum(this)

    /**
     * The checksum is shown as a signed decimal int.
     */
    override fun toCommandString(): String {
        return readChecksum().toString()
    }

}
