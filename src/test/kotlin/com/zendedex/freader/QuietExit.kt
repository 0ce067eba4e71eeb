package com.zendedex.freader

import org.junit.runner.Result
import org.junit.runner.notification.RunListener

/**
 * Surefire listener (see pom.xml): after the last test, gives the apps' background work a few
 * seconds to end before the test JVM exits. Realm's native notifier thread is joined when the JVM
 * exits; if a write left behind by the last test is still being announced then, that thread waits
 * on the exiting JVM and the JVM on it, and the run never ends.
 */
class QuietExit : RunListener() {
    override fun testRunFinished(result: Result) = Thread.sleep(5_000)
}
