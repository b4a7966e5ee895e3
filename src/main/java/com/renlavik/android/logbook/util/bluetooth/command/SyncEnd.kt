/*
 * Builds and decodes the command that closes a log sync or an OTA transfer, with the type at
 * offset 4 and the outcome at offset 8. The four shortcuts cover every pairing of type and result.
 * Each one goes through newSyncEndCommand and writeSyncEnd. readSyncEnd reads the same offsets for
 * toCommandString.
 */
package com.renlavik.android.logbook.util.bluetooth.command

class SyncEnd : BleCommand {

    internal constructor(source: ByteArray) : super(source)

    internal constructor(length: Byte) : super(Action.SyncEnd, 0, length)

    companion object {

        // type
        private const val TYPE_OTA = 0
        private const val TYPE_LOG = 1


        fun newLogFinish(): SyncEnd {
            // Writes type 1 and result 1, whereas newLogFail writes type 1 and result 0.
            return newSyncEndCommand(TYPE_LOG, RESULT_FINISH)
        }

        fun newLogFail(): SyncEnd {
            return newSyncEndCommand(TYPE_LOG, RESULT_NOT_FINISH)
        }

        fun newOtaFinish(): SyncEnd {
            // Writes type 0 and result 1.
            return newSyncEndCommand(TYPE_OTA, RESULT_FINISH)
        }

        fun newOtaFail(): SyncEnd {
            return newSyncEndCommand(TYPE_OTA, RESULT_NOT_FINISH)
        }

        fun newSyncEndCommand(type: Int, result: Int): SyncEnd {
            return SyncEnd(8).also {
                writeSyncEnd(it, SyncEndResult(type, result))
            }
        }


        /**
         * set sync end
         */
        fun writeSyncEnd(
            command: SyncEnd,
            data: SyncEndResult
        ) {

            command.writeInt(TYPE_START, data.type)

            command.writeInt(RESULT_START, data.result)
        }

        /**
         * read sync end
         */
        fun readSyncEnd(command: SyncEnd): SyncEndResult {
            return SyncEndResult(command.readInt(TYPE_START), command.readInt(RESULT_START))
        }

        /** Not complete. */
        private const val RESULT_NOT_FINISH = 0

        /** complete. */
        private const val RESULT_FINISH = 1

        private const val TYPE_START = 4
        private const val RESULT_START = 8
    }

    override fun toCommandString(): String {
        return "${readSyncEnd(this)}"
    }
}
