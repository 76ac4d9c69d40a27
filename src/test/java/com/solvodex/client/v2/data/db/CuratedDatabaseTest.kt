/*
 * Robolectric tests that build a CuratedDatabase from the test application context and close it
 * after each test. Each test body runs on an RxJava IO thread, and the test thread blocks until
 * that body finishes. The tests check three things: versioned upsert and delete of currencies, a
 * tour stream that emits again after an update, and nested opening hours read back from an
 * activity row.
 */
package com.solvodex.client.v2.data.db

import android.app.Application
import com.solvodex.client.base.ContextProvider
import com.solvodex.client.v2.data.models.entity.ActivityEntity
import com.solvodex.client.v2.data.models.entity.CurrencyEntity
import com.solvodex.client.v2.data.models.entity.DayTimeEmbedded
import com.solvodex.client.v2.data.models.entity.OpeningHoursEmbedded
import com.solvodex.client.v2.data.models.entity.PeriodEmbedded
import com.solvodex.client.v2.data.models.entity.TourDayEntity
import com.solvodex.client.v2.data.models.entity.TourEntity
import com.solvodex.client.v2.data.models.entity.join.TourAndTourDayJoin
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CuratedDatabaseTest {

    /**
     * JUnit makes a new instance of this class for each test method, so each test builds its own
     * database here and tearDown closes it.
     */
    private val db = CuratedDatabase.build(object : ContextProvider {
        override fun get() = RuntimeEnvironment.getApplication()
    })

    @After
    fun tearDown() = db.close()

    /**
     * Only the id, version and name change between calls, and every other currency field is fixed.
     */
    private fun currency(id: Long, version: Long, name: String) =
        CurrencyEntity(id, version, name, null, "EUR", "€", 1, 1.1, "2024-01-01T00:00:00Z")

    /**
     * The tour id is always 7, so two calls that differ only in version and name describe the same
     * tour.
     */
    private fun tour(version: Long, name: String) = TourEntity(
        7, version, name, null, "2024-05-01", null, null, 2, 2, null, null, null, 1, null, null,
        null, null, null, false, 1
    )

    // The app's database refuses queries on the main thread.
    private fun offMain(block: () -> Unit) = Completable.fromAction(block).subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun upsertKeepsTheNewestVersion() = offMain {
        val dao = db.currencyDao()
        // Currency 1 is stored at version 2 and currency 2 at version 1.
        dao.upsert(listOf(currency(1, 2, "Euro"), currency(2, 1, "Dollar")))
        // The older version 1 of currency 1 must not replace version 2, so "Euro" stays. Version 3
        // of currency 2 is newer, so "US dollar" replaces "Dollar".
        dao.upsert(listOf(currency(1, 1, "Old euro"), currency(2, 3, "US dollar")))

        // The test sorts by id before comparing because it does not rely on the order getAll
        // returns.
        assertEquals(listOf("Euro", "US dollar"), dao.getAll().sortedBy { it.currencyId }.map { it.name })
        // Only currency 1 is deleted, so currency 2 must remain.
        dao.deleteByIds(listOf(1))
        assertEquals(listOf(2L), dao.getAll().map { it.currencyId })
    }

    @Test
    fun tourWithDaysIsObservedAndUpdated() = offMain {
        db.currencyDao().insert(currency(1, 1, "Euro"))
        db.tourDao().insert(tour(1, "Lisbon"))
        db.tourDayDao().insert(TourDayEntity(70, 1, 1, "Arrival", null, null, null, null, null, null))
        // This join row links day 70 to tour 7, and the assertions below expect the day among the
        // tour's relations.
        db.tourDayDao().insertTourAndTourDayJoin(TourAndTourDayJoin(7, 70))

        // awaitCount(1) waits for the first emission before the test reads it.
        val observer = db.tourDao().observeById(7).test()
        observer.awaitCount(1)
        val first = observer.values().first()
        assertEquals("Lisbon", first.tour.name)
        assertEquals("Euro", first.currency?.name)
        assertEquals(listOf("Arrival"), first.tourDayRelations?.map { it.tourDay.title })

        // Writing version 2 of tour 7 should make the open stream emit a second time with the new
        // name.
        db.tourDao().innerUpsert(tour(2, "Lisbon and Sintra"), 1)
        observer.awaitCount(2)
        assertEquals("Lisbon and Sintra", observer.values().last().tour.name)
        assertTrue(db.tourDao().isTourExists(7))
        assertFalse(db.tourDao().isTourExists(8))
        // Disposing here stops the observation before tearDown closes the database.
        observer.dispose()
    }

    @Test
    fun openingHoursWithSeveralTimesInAPeriodAreReadBack() = offMain {
        // The first period has two open times and two close times for different days, so a
        // read-back that kept only one time per period would fail the equality check below.
        val hours = listOf(
            OpeningHoursEmbedded(
                true,
                listOf(
                    PeriodEmbedded(
                        listOf(DayTimeEmbedded(2, "0930"), DayTimeEmbedded(4, "0930")),
                        listOf(DayTimeEmbedded(2, "1100"), DayTimeEmbedded(4, "1200"))
                    ),
                    PeriodEmbedded(listOf(DayTimeEmbedded(5, "1400")), listOf(DayTimeEmbedded(5, "1800")))
                ),
                listOf("Tuesday: 9:30 AM – 11:00 AM")
            )
        )
        db.activityDao().insert(
            ActivityEntity(
                3, 1, 1, "Belém Tower", null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, hours, null, null
            )
        )

        assertEquals(hours, db.activityDao().getById(3)?.activity?.openingHours)
    }
}
