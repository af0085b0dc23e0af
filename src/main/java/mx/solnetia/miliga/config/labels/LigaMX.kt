/*
 * Lists the numeric team ids for the LigaMX group of clubs and a factory per club that packs the
 * id with its drawable and two color resources into a new Labels. Labels.getLabelForTeam checks
 * these constants before the AscensoMX ones and calls the factory whose constant equals the parsed
 * id. Each constant must therefore agree with the id its factory passes.
 */
package mx.solnetia.miliga.config.labels

import mx.solnetia.miliga.R

object LigaMX {
    /**
     * Ids are neither in numeric order nor contiguous. They must stay unique across LigaMX and
     * AscensoMX, because a repeated value would make the later branch in getLabelForTeam
     * unreachable.
     */
    val AMERICA = 1
    val ATLAS = 4
    val CHIVAS = 6
    val CRUZ_AZUL = 9
    val LEON = 10
    val LOBOS_BUAP = 47
    val MONTERREY = 11
    val MORELIA = 12
    val NECAXA = 42
    val PACHUCA = 13
    val PUEBLA = 14
    val PUMAS = 15
    val QUERETARO = 7
    val SANTOS = 16
    val TIGRES = 17
    val TOLUCA = 18
    val VERACRUZ = 19
    val XOLOS = 8

    /**
     * Each call builds a fresh Labels, so fields changed on one result do not alter what this
     * returns the next time.
     */
    fun america(): Labels {
        return Labels(
            AMERICA,
            R.drawable.label_america,
            R.color.text_america,
            R.color.background_america
        )
    }

    fun atlas(): Labels {
        return Labels(ATLAS, R.drawable.label_atlas, R.color.text_atlas, R.color.text_atlas)
    }

    /* Chivas */
    fun chivas(): Labels {
        return Labels(
            CHIVAS,
            R.drawable.label_chivas,
            R.color.text_chivas,
            R.color.backgrounp_chivas2
        )
    }

    /* Cruz Azul */
    fun cruzAzul(): Labels {
        return Labels(
            CRUZ_AZUL,
            R.drawable.label_cruz_azul,
            R.color.text_cruz_azul,
            R.color.background_cruz_azul
        )
    }

    fun leon(): Labels {
        return Labels(LEON, R.drawable.label_leon, R.color.text_leon, R.color.background_leon)
    }

    fun lobosBuap(): Labels {
        return Labels(
            LOBOS_BUAP,
            R.drawable.label_lobos,
            R.color.text_lobos,
            R.color.background_lobos2
        )
    }

    /* Monterrey */
    fun monterrey(): Labels {
        return Labels(
            MONTERREY,
            R.drawable.label_monterrey,
            R.color.text_monterrey,
            R.color.background_monterrey
        )
    }

    fun morelia(): Labels {
        return Labels(
            MORELIA,
            R.drawable.label_morelia,
            R.color.text_morelia,
            R.color.background_morelia
        )
    }

    /* Necaxa */
    fun necaxa(): Labels {
        return Labels(NECAXA, R.drawable.label_necaxa, R.color.text_necaxa, R.color.text_necaxa)
    }

    /* Pachuca */
    fun pachuca(): Labels {
        return Labels(
            PACHUCA,
            R.drawable.label_pachuca,
            R.color.text_pachuca,
            R.color.background_pachuca
        )
    }

    fun puebla(): Labels {
        return Labels(
            PUEBLA,
            R.drawable.label_puebla,
            R.color.text_puebla,
            R.color.background_puebla2
        )
    }

    fun pumas(): Labels {
        return Labels(PUMAS, R.drawable.label_pumas, R.color.text_pumas, R.color.background_pumas)
    }

    fun queretaro(): Labels {
        return Labels(
            QUERETARO,
            R.drawable.label_queretaro,
            R.color.text_queretaro,
            R.color.text_queretaro
        )
    }

    fun santos(): Labels {
        return Labels(
            SANTOS,
            R.drawable.label_santos,
            R.color.text_santos,
            R.color.background_santos
        )
    }

    fun tigres(): Labels {
        return Labels(TIGRES, R.drawable.label_tigres, R.color.text_tigres, R.color.text_tigres)
    }

    fun toluca(): Labels {
        return Labels(
            TOLUCA,
            R.drawable.label_toluca,
            R.color.text_toluca,
            R.color.background_toluca
        )
    }

    /**
     * Both Veracruz and Xolos are matched in getLabelForTeam. A new club added here needs its own
     * branch there too, or its id gets the default label.
     */
    fun veracruz(): Labels {
        return Labels(
            VERACRUZ,
            R.drawable.label_veracruz,
            R.color.text_veracruz,
            R.color.background_veracruz
        )
    }

    /* Xolos */
    fun xolos(): Labels {
        return Labels(XOLOS, R.drawable.label_xolos, R.color.text_xolos, R.color.background_xolos)
    }
}
