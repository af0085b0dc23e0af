/*
 * Holds the numeric team ids for one group of clubs and, for each club, a factory that builds a
 * Labels from that id, a drawable and two color resources. Labels.getLabelForTeam compares a
 * parsed id against these constants and calls the matching factory, so each constant must equal
 * the id its factory passes. Every call returns a new Labels instance, so a caller that changes
 * its mutable fields does not affect later lookups.
 */
package mx.solnetia.miliga.config.labels

import mx.solnetia.miliga.R

object AscensoMX {
    /**
     * These ids share one when expression with the LigaMX ids, so they must stay distinct from
     * those and from each other. On a clash the LigaMX branch, listed first, wins and the branch
     * here can never be reached. They are plain val rather than const val, so the when compares
     * them at runtime in branch order.
     */
    val ATLANTE = 3
    val SAN_LUIS = 51
    val TAPACHULA = 127
    val CELAYA = 50
    val CIMARRONES = 129
    val ATLETICO_ZACATEPEC = 115
    val CORRECAMINOS = 40
    val DORADOS = 52
    val JUAREZ = 130
    val MINEROS = 114
    val MURCIELAGOS = 128
    val OAXACA = 48
    val POTROS_UAEM = 141
    val TAMPICO = 140
    val UDEG = 46
    val VENADOS = 44

    /**
     * Arguments follow the Labels constructor order: id, label drawable, text color, background
     * color. All four are Int, so swapping the two color resources still compiles.
     */
    fun atlante(): Labels {
        return Labels(
            ATLANTE,
            R.drawable.label_atlante,
            R.color.text_atlante,
            R.color.background_atlante
        )
    }

    fun atleticoSanLuis(): Labels {
        return Labels(
            SAN_LUIS,
            R.drawable.label_atletico_san_luis,
            R.color.text_san_luis,
            R.color.background_san_luis
        )
    }

    fun tapachula(): Labels {
        return Labels(
            TAPACHULA,
            R.drawable.label_tapachula,
            R.color.text_tapachula,
            R.color.background_tapachula
        )
    }

    fun celaya(): Labels {
        return Labels(CELAYA, R.drawable.label_celaya, R.color.text_celaya, R.color.background_celaya)
    }

    fun cimarrones(): Labels {
        return Labels(
            CIMARRONES,
            R.drawable.label_cimarrones,
            R.color.text_cimarrones,
            R.color.background_cimarrones2
        )
    }

    fun atleticoZapatepec(): Labels {
        return Labels(
            ATLETICO_ZACATEPEC,
            R.drawable.label_atletico_zacatepec,
            R.color.text_zacatepec,
            R.color.background_zacatepec
        )
    }

    fun correcaminos(): Labels {
        return Labels(
            CORRECAMINOS,
            R.drawable.label_correcaminos,
            R.color.text_correcaminos,
            R.color.background_correcaminos
        )
    }

    fun dorados(): Labels {
        return Labels(DORADOS, R.drawable.label_dorados, R.color.text_dorados, R.color.background_dorados)
    }

    fun juarez(): Labels {
        return Labels(
            JUAREZ,
            R.drawable.label_juarez,
            R.color.text_juarez,
            R.color.background_juarez2
        )
    }

    fun mineros(): Labels {
        return Labels(
            MINEROS,
            R.drawable.label_mineros,
            R.color.text_mineros,
            R.color.background_mineros
        )
    }

    fun murcielagos(): Labels {
        return Labels(
            MURCIELAGOS,
            R.drawable.label_murcielagos,
            R.color.text_murcielagos,
            R.color.background_murcielagos2
        )
    }

    fun oaxaca(): Labels {
        return Labels(OAXACA, R.drawable.label_oaxaca, R.color.text_alebrijes, R.color.background_alebrijes)
    }

    fun potrosUAEM(): Labels {
        return Labels(
            POTROS_UAEM,
            R.drawable.label_potros_uaem,
            R.color.text_uaem,
            R.color.background_uaem2
        )
    }

    fun tampico(): Labels {
        return Labels(TAMPICO, R.drawable.label_tampico, R.color.text_tampico, R.color.background_tampico)
    }

    fun udeg(): Labels {
        return Labels(UDEG, R.drawable.label_udeg, R.color.text_udeg, R.color.text_udeg)
    }

    /**
     * Last entry. A club added to this object also needs a matching branch in
     * Labels.getLabelForTeam, or its id falls through to the default label.
     */
    fun venados(): Labels {
        return Labels(VENADOS, R.drawable.label_venados, R.color.text_venados, R.color.background_venados2)
    }
}
