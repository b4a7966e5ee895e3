/*
 * Pairing-success command: the no-argument constructor builds a zero-length PairSuccess packet,
 * and the other takes existing bytes.
 */
package com.renlavik.android.logbook.util.bluetooth.command

class PairSuccess: BleCommand {

    constructor(source: ByteArray) : super(source)

    constructor() : super(Action.PairSuccess, length = 0)

    override fun toCommandString(): String {
        return "PairSuccess"
    }

    companion object {
        fun newPairSuccessCommand(): PairSuccess = PairSuccess()
    }
}
