// Stand-in for the FutMex REST API, which can't be had here. It answers the app's FutMexService endpoints
// (under /api/service/) and the logos (under /logos/) on a loopback port, computing every answer from a
// league data file, read anew on each request. The file's path is the setting futmex.data
// (default stubs/server/futmex-data.json); every logo is the placeholder stubs/server/logo.png, a grey disc.
package futmex

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class FutMexServer(private val dataFile: File) {

    class Data(val ligas: List<League>, val juegos: List<Game>)

    class League(@SerializedName("id_liga") val id: String, @SerializedName("nombre_liga") val name: String,
                 val torneos: List<JsonObject>, val equipos: List<Team>)

    class Team(@SerializedName("id_equipo") val id: String, val nombre: String, val logo: String)

    class Game(@SerializedName("id_juego") val id: String, @SerializedName("id_torneo") val tournament: String,
               @SerializedName("id_jornada") val weekId: String, val jornada: String, val tipo: String,
               @SerializedName("id_local") val local: String, @SerializedName("id_visita") val visitor: String,
               @SerializedName("goles_local") val localGoals: String?, @SerializedName("goles_visita") val visitorGoals: String?,
               val fecha: String, @SerializedName("fecha_larga") val fechaLarga: String, val hora: String) {
        val played get() = localGoals != null && visitorGoals != null
    }

    class Row(val team: Team, var jugados: Int = 0, var ganados: Int = 0, var empatados: Int = 0, var perdidos: Int = 0,
              var favor: Int = 0, var contra: Int = 0) {
        val puntos get() = 3 * ganados + empatados
        val diferencia get() = favor - contra
    }

    private class NotFound : Exception()

    companion object {
        /** The server on the data file that the setting futmex.data names. */
        fun fromSetting() = FutMexServer(File(System.getProperty("futmex.data", "stubs/server/futmex-data.json")))
    }

    private val gson = Gson()
    private lateinit var server: HttpServer

    /** Starts on a free loopback port and returns the base URL that the app's futmex.url setting takes. */
    fun start(): String {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return "http://127.0.0.1:${server.address.port}/"
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        try {
            when {
                path.startsWith("/logos/") -> send(exchange, 200, "image/png", File("stubs/server/logo.png").readBytes())
                path.startsWith("/api/service/") -> {
                    val body = gson.toJson(answer(path.removePrefix("/api/service/").split("/"), load()))
                    send(exchange, 200, "application/json; charset=utf-8", body.toByteArray())
                }
                else -> throw NotFound()
            }
        } catch (e: NotFound) {
            send(exchange, 404, "text/plain", "Not Found".toByteArray())
        }
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun load(): Data = dataFile.reader(Charsets.UTF_8).use { gson.fromJson(it, Data::class.java) }

    private fun answer(p: List<String>, data: Data): Any {
        if (p.size == 3 && p[0] == "torneos" && p[1] == "id") {
            val league = data.ligas.find { it.id == p[2] } ?: throw NotFound()
            return league.torneos.map { it.deepCopy().apply { addProperty("id_liga", league.id) } }
        }
        if (p.size == 3 && p[0] == "liguilla" && p[1] == "torneo") {
            val league = data.ligas.find { l -> l.torneos.any { it.get("id_torneo").asString == p[2] } } ?: throw NotFound()
            if (data.juegos.none { it.tournament == p[2] && it.tipo == "liguilla" }) throw NotFound()
            return table(data, league, p[2]).take(8).map { row(it, p[2]) }
        }
        if (p.size == 5 && p[0] == "calendario_equipo" && p[1] == "equipo" && p[3] == "torneo") {
            val league = data.ligas.find { l -> l.equipos.any { it.id == p[2] } } ?: throw NotFound()
            return games(data, p[4]).filter { it.local == p[2] || it.visitor == p[2] }.map { calendarRow(league, it) }
        }
        if (p.size != 5 || p[1] != "liga" || p[3] != "torneo") throw NotFound()
        val league = data.ligas.find { it.id == p[2] } ?: throw NotFound()
        val t = p[4]
        if (league.torneos.none { it.get("id_torneo").asString == t }) throw NotFound()
        return when (p[0]) {
            "equipos" -> league.equipos.map { team(league, it) }
            "calendario" -> games(data, t).map { calendarRow(league, it) }
            "tabla_general" -> table(data, league, t).map { row(it, t) }
            "local" -> table(data, league, t, atHome).map { row(it, t) }
            "visita" -> table(data, league, t, away).map { row(it, t) }
            "ofensiva" -> offensive(table(data, league, t)).map { goalsRow(it, t, "goles_favor", it.favor) }
            "defensiva" -> defensive(table(data, league, t)).map { goalsRow(it, t, "goles_contra", it.contra) }
            "goles_regular" -> goalsByWeek(data, t, "regular")
            "goles_liguilla" -> goalsByWeek(data, t, "liguilla")
            "detalle_torneo" -> dashboard(data, league, t)
            else -> throw NotFound()
        }
    }

    private fun games(data: Data, tournament: String) =
        data.juegos.filter { it.tournament == tournament }.sortedBy { it.weekId.toInt() }

    /** The league's teams ranked by points, goal difference, then goals for, from played regular games that count. */
    private fun table(data: Data, league: League, tournament: String, counts: (Game, String) -> Boolean = { _, _ -> true }): List<Row> {
        val rows = league.equipos.associate { it.id to Row(it) }
        for (g in games(data, tournament).filter { it.tipo == "regular" && it.played }) {
            val gl = g.localGoals!!.toInt()
            val gv = g.visitorGoals!!.toInt()
            for ((team, favor, contra) in listOf(Triple(g.local, gl, gv), Triple(g.visitor, gv, gl))) {
                val row = rows[team] ?: continue
                if (!counts(g, team)) continue
                row.jugados++
                row.favor += favor
                row.contra += contra
                when {
                    favor > contra -> row.ganados++
                    favor == contra -> row.empatados++
                    else -> row.perdidos++
                }
            }
        }
        return rows.values.sortedWith(compareByDescending<Row> { it.puntos }.thenByDescending { it.diferencia }.thenByDescending { it.favor })
    }

    private val atHome = { g: Game, team: String -> g.local == team }

    private val away = { g: Game, team: String -> g.visitor == team }

    /** The general table's rows by goals for, most first. */
    private fun offensive(general: List<Row>) = general.sortedByDescending { it.favor }

    /** The general table's rows by goals against, fewest first. */
    private fun defensive(general: List<Row>) = general.sortedBy { it.contra }

    private fun goalsByWeek(data: Data, tournament: String, tipo: String): List<Map<String, String>> {
        val weeks = games(data, tournament).filter { it.tipo == tipo && it.played }.groupBy { it.weekId }
        if (weeks.isEmpty()) throw NotFound()
        return weeks.map { (id, list) ->
            mapOf("JornadaID" to id, "jornada" to list[0].jornada,
                "gol_locales" to list.sumOf { it.localGoals!!.toInt() }.toString(),
                "gol_visitas" to list.sumOf { it.visitorGoals!!.toInt() }.toString(),
                "juegos_totales" to list.size.toString())
        }
    }

    private fun dashboard(data: Data, league: League, t: String): Map<String, Any> {
        val general = table(data, league, t)
        val local = table(data, league, t, atHome)
        val visitor = table(data, league, t, away)
        val offensive = offensive(general)
        val defensive = defensive(general)
        return mapOf(
            "lider_general" to team(league, general.first().team), "ultimo_general" to team(league, general.last().team),
            "mejor_local" to team(league, local.first().team), "peor_local" to team(league, local.last().team),
            "mejor_visitante" to team(league, visitor.first().team), "peor_visitante" to team(league, visitor.last().team),
            "mejor_ofensiva" to team(league, offensive.first().team), "peor_ofensiva" to team(league, offensive.last().team),
            "mejor_defensiva" to team(league, defensive.first().team), "peor_defensiva" to team(league, defensive.last().team))
    }

    private fun team(league: League, team: Team) =
        mapOf("id_equipo" to team.id, "nombre" to team.nombre, "logo" to team.logo, "nombre_liga" to league.name, "id_liga" to league.id)

    private fun row(r: Row, t: String) = mapOf(
        "id_torneo" to t, "id_equipo" to r.team.id, "equipo" to r.team.nombre, "logo" to r.team.logo,
        "jugados" to "${r.jugados}", "ganados" to "${r.ganados}", "empatados" to "${r.empatados}", "perdidos" to "${r.perdidos}",
        "goles_favor" to "${r.favor}", "goles_contra" to "${r.contra}", "diferencia" to "${r.diferencia}", "puntos" to "${r.puntos}")

    private fun goalsRow(r: Row, t: String, key: String, goals: Int) =
        mapOf("id_torneo" to t, "id_equipo" to r.team.id, "equipo" to r.team.nombre, "logo" to r.team.logo, key to "$goals")

    /** A game as the file holds it, with each team's name and logo added. */
    private fun calendarRow(league: League, g: Game): JsonObject = gson.toJsonTree(g).asJsonObject.apply {
        val local = league.equipos.first { it.id == g.local }
        val visitor = league.equipos.first { it.id == g.visitor }
        addProperty("equipo_local", local.nombre)
        addProperty("logo_local", local.logo)
        addProperty("equipo_visita", visitor.nombre)
        addProperty("logo_visita", visitor.logo)
    }
}
