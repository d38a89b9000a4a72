/*
 * The start host: launches the app's MainActivity under Robolectric (its host here) with the
 * stand-ins, opens the screen titled -Dscreen, then runs -Dsteps as a person would and prints the
 * screen's log and the toasts shown; a screenshot goes to target/start.png. Without -Dscreen it
 * stays on MainActivity and prints its list's titles.
 * Steps, separated by ';': `id=text` types into a field; `id=N` on a spinner chooses position N;
 * `id` taps a view (in the screen or its open dialog); `ok` taps the open dialog's OK button;
 * `item=N` taps item N of the open dialog's list; `=text` types into the open dialog's only field;
 * `wait=S` keeps the app running S seconds.
 * Run: mvn -q test -Pstart -Dscreen="Arm/Disarm" -Dsteps="user_code=1234;arm"
 */
package com.fenletor.stubs.start

import android.widget.AdapterView
import com.fenletor.stubs.unit.UnitServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        Person.joinWifi()
        // "to remote" goes to the unit server stand-in unless mezzo.unit.url names another server.
        if (System.getProperty("mezzo.unit.url") == null) {
            val token = System.getProperty("mezzo.unit.token") ?: "stand-in-unit-token"
            System.setProperty("mezzo.unit.url", UnitServer.start(token))
            System.setProperty("mezzo.unit.token", token)
        }
        val title: String? = System.getProperty("screen")
        val screen = if (title == null) Person.openMain() else Person.openScreen(title)
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val name = step.substringBefore('=')
            val value = step.substringAfter('=', "")
            when {
                step == "ok" -> Person.tapDialogButton()
                name == "item" -> Person.tapItem(value.toInt())
                name == "wait" -> Person.stay(value.toInt())
                name.isEmpty() -> Person.typeInDialog(value)
                !step.contains('=') -> Person.tap(screen, name)
                value.toIntOrNull() != null && Person.find(screen, name) is AdapterView<*> -> Person.choose(screen, name, value.toInt())
                else -> Person.type(screen, name, value)
            }
        }
        Person.idle()
        val shown = if (title == null) Person.titles(screen).joinToString("\n") else Person.log(screen)
        println("== ${screen.title ?: screen.javaClass.simpleName}\n$shown")
        Person.toasts().forEach { println("toast: $it") }
        Person.screenshot(screen, File("target/start.png"))
        UnitServer.shutdown()
    }
}
