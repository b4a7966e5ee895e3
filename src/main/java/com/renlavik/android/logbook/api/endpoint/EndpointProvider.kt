/*
 * Groups the Retrofit endpoints for each area behind one provider, along with a subject that
 * carries the current user id.
 */
package com.renlavik.android.logbook.api.endpoint

import io.reactivex.subjects.BehaviorSubject

interface EndpointProvider {
    /**
     * A BehaviorSubject replays its latest id to each new subscriber.
     */
    val userIdSubject: BehaviorSubject<String>
    val tokenlessEndpoint: TokenlessEndpoint
    val deviceEndpoint: DeviceEndpoint
    val userEndpoint: UserEndpoint
    val fenveTixEndPoint: FenveTixEndPoint
    val notificationEndPoint: NotificationEndPoint
    val metadataEndpoint: MetadataEndpoint
    val commentEndPoint: CommentEndPoint
    val feedEndPoint: FeedEndpoint
    val poisEndPoint: PoisEndPoint
    val searchEndPoint: SearchEndPoint
}
