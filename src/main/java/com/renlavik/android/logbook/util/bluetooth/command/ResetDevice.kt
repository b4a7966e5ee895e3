/*
 * Reset command: the no-argument constructor builds a zero-length ResetDevice packet, and the
 * other takes existing bytes.
 */
package com.renlavik.android.logbook.util.bluetooth.command

class ResetDevice: BleCommand {

    constructor(source: ByteArray) : super(source)

    constructor() : super(Action.ResetDevice, length = 0)

    override fun toCommandString(): String {
        return "ResetDevice"
    }

    companion object {
        fun newResetDeviceCommand(): ResetDevice = ResetDevice()
    }
}
