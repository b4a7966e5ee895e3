/*
 * Two-Int callback that ignores both arguments and returns Unit.
 */
package app.gps

object NoOpIntPairAction : Function2<Int, Int, Unit> {

    override fun invoke(p1: Int, p2: Int) = Unit
}
