package com.renlavik.android.logbook.model.database

import androidx.room.RoomDatabase
import com.renlavik.android.logbook.model.database.dao.CertificationDao
import com.renlavik.android.logbook.model.database.dao.CertificationDetailDao
import com.renlavik.android.logbook.model.database.dao.CommentDao
import com.renlavik.android.logbook.model.database.dao.DiveComputerDao
import com.renlavik.android.logbook.model.database.dao.DiveProfileDao
import com.renlavik.android.logbook.model.database.dao.PelsaLinDao
import com.renlavik.android.logbook.model.database.dao.FenvetixDao
import com.renlavik.android.logbook.model.database.dao.EventDao
import com.renlavik.android.logbook.model.database.dao.FeedDao
import com.renlavik.android.logbook.model.database.dao.MediaDao
import com.renlavik.android.logbook.model.database.dao.MyListDao
import com.renlavik.android.logbook.model.database.dao.NewCommentDao
import com.renlavik.android.logbook.model.database.dao.NewFenveTixDao
import com.renlavik.android.logbook.model.database.dao.NewFeedDao
import com.renlavik.android.logbook.model.database.dao.NotificationDao
import com.renlavik.android.logbook.model.database.dao.PayLoadDao
import com.renlavik.android.logbook.model.database.dao.PoiDao
import com.renlavik.android.logbook.model.database.dao.TokenDao
import com.renlavik.android.logbook.model.database.dao.UserDao
import com.renlavik.android.logbook.model.database.dao.UserStatisticsDao

/**
 * Room generates the implementation of this database and of each DAO accessor below. Every DAO
 * returned here shares one connection pool, so queries across DAOs see the same data. CommentDao,
 * FenvetixDao and FeedDao are deprecated in favour of the New variants; both generations are still
 * exposed, and NewFenveTixDao works on the same FenvetixEntity table as FenvetixDao.
 */
abstract class SocialDb : RoomDatabase() {
    abstract fun tokenDao(): TokenDao
    abstract fun userDao(): UserDao
    abstract fun notificationDao(): NotificationDao
    abstract fun payLoadDao(): PayLoadDao
    abstract fun certificationDao(): CertificationDao
    abstract fun certificationDetailDao(): CertificationDetailDao
    abstract fun fenvetixDao(): FenvetixDao
    abstract fun diveProfileDao(): DiveProfileDao
    abstract fun eventDao(): EventDao
    abstract fun mediaDao(): MediaDao
    abstract fun feedDao(): FeedDao
    abstract fun commentDao(): CommentDao
    abstract fun poiDao(): PoiDao
    abstract fun myListDao(): MyListDao
    abstract fun userStatisticsDao(): UserStatisticsDao
    abstract fun diveComputerDao(): DiveComputerDao
    abstract fun pelsaLinDao(): PelsaLinDao
    abstract fun newFeedDao(): NewFeedDao
    abstract fun newCommentDao(): NewCommentDao
    abstract fun newFenveTixDao(): NewFenveTixDao
}
