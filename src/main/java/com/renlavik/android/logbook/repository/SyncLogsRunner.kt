package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.util.bluetooth.command.SyncEnd
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import kotlinx.coroutines.Job

private class SyncLogsRunner(
    private val interruptCheck: Job,
    private val repository: DeviceRepository,
    private val atmosManager: AtmosManager,
    private val onProgress: ((Int, Int) -> Unit)?,
) {
    /**
     * Progress is reported as (done, total), starting at (0, total) before any body read.
     */
    suspend fun sync() {
        try {
            // 동기화 시작
            val syncStartDevice = repository.readDeviceInfo(atmosManager)

            // 데이터 구역들 정보 요청
            val model = String(syncStartDevice.shortModel)
            val firmwareVersion = String(syncStartDevice.firmwareVersion)

            // 헤더 요청
            val headerInfo = repository.getHeaderInfo(model, firmwareVersion)

            // 데이터 구역들 정보 파싱
            val flashBlockRequests = headerInfo.spis.orEmpty().map { spi ->
                spi.flashs.orEmpty().sortedBy { it.addr }
            }

            // 각 데이터 구역들을 요청
            val headerResponses = repository.readFlashRequests(atmosManager, flashBlockRequests.first())

            // 받은 데이터 들을 이용해서 다이빙로 헤더 데이터를 파싱
            val parsedHeader = repository.parseHeader(model, firmwareVersion, headerResponses)
            // The total is the number of groups in the parsed header, so each group counts as one
            // dive; zero when the list is null.
            val diveCount = parsedHeader.spis?.size ?: 0

            // dive 데이터 요청
            var count = 0
            val flashRequest = parsedHeader.spis.orEmpty().map { spi ->
                spi.flashs.orEmpty().sortedBy { it.addr }
            }

            // body 다이빙 로그 요청전 body 다이빙 로그 ui 업데이트를 위한 콜백
            onProgress?.invoke(count, diveCount)

            // count rises after each read but before addLog, so a parse failure can follow a
            // progress update for that dive.
            for (request in flashRequest) {
                // 각 구역들을 요청
                val responses = repository.readFlashRequests(atmosManager, request)
                // body 다이빙 로그 ui 업데이트를 위한 콜백
                count++
                onProgress?.invoke(count, diveCount)

                // 각 데이터 구역들을 이용해서 다이빙로그 데이터를 파싱
                repository.addLog(model, firmwareVersion, responses)
            }

            // 남은 로그가 없음을 알림
            atmosManager.writeOnlyCommand(SyncEnd.newLogFinish())

        } catch (e: Exception) {
            // 에러 발생 시 실패를 알린 뒤 다시 던짐
            atmosManager.writeOnlyCommand(SyncEnd.newLogFail())
            // The failure command is sent before rethrowing, so the device is told even when the
            // caller handles the error.
            throw e
        }
        // 이부분은 코루틴 스코프 캔슬링 일 수도 있음
        if (interruptCheck.isActive) interruptCheck.cancel()
    }
}
