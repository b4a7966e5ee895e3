/*
 * Sends one firmware data block to the device and checks that it was accepted. Each command is
 * written without awaiting a reply. The data-info request is then written and its notification
 * parsed. Anything but a DataInfoResponse that readResponse accepts raises FailResponseException
 * carrying the request bytes and raw reply.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.command.DataInfoResponse
import com.renlavik.android.logbook.util.bluetooth.command.FailResponseException
import com.renlavik.android.logbook.util.bluetooth.command.FirmwareDataBlock
import com.renlavik.android.logbook.util.bluetooth.command.toBleCommand
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager

import kotlinx.coroutines.delay

suspend fun writeDataBlockCommands(
        block: FirmwareDataBlock,
        manager: AtmosManager) {

    block.commandList.forEach {
        manager.writeOnlyCommand(it, 1)
    }

    manager.writeAndWaitNotifyCommand(block.dataInfoRequest).let { response ->
        val responseCommand = response.toBleCommand()

        if (responseCommand is DataInfoResponse) {
            if (!DataInfoResponse.readResponse(responseCommand)) {
                throw FailResponseException(block.dataInfoRequest.rawBytes, response)
            }
        } else {
            throw FailResponseException(block.dataInfoRequest.rawBytes, response)
        }
    }

    // Suspends, without blocking the thread, for 100 ms before the caller can send the next block.
    delay(100)
}
