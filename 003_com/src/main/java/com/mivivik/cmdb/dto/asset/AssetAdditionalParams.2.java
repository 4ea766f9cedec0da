package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;

/**
 * Class-level NON_NULL applies to every field below. Jackson leaves any attribute that is still
 * null out of the serialized JSON, so an asset that sets only a few of these attributes produces
 * JSON with just those keys. A reader of that JSON cannot tell an unset attribute from one that
 * was never sent. Going the other way, keys missing from incoming JSON leave their fields null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

    /**
     * The attributeName value is a string literal that repeats the field name. Renaming the field
     * does not change the literal, so the two must be edited together, or the annotated name and
     * the Java property name will differ.
     */
    @Attribute(additionalAttribute = true, attributeName = "attribute395")
    private AssetAttribute attribute395;

    @Attribute(additionalAttribute = true, attributeName = "attribute396")
    private AssetAttribute attribute396;

    @Attribute(additionalAttribute = true, attributeName = "attribute397")
    private AssetAttribute attribute397;

    @Attribute(additionalAttribute = true, attributeName = "attribute398")
    private AssetAttribute attribute398;

    @Attribute(additionalAttribute = true, attributeName = "attribute399")
    private AssetAttribute attribute399;

    @Attribute(additionalAttribute = true, attributeName = "attribute400")
    private AssetAttribute attribute400;

    @Attribute(additionalAttribute = true, attributeName = "attribute401")
    private AssetAttribute attribute401;

    @Attribute(additionalAttribute = true, attributeName = "attribute402")
    private AssetAttribute attribute402;

    @Attribute(additionalAttribute = true, attributeName = "attribute403")
    private AssetAttribute attribute403;

    @Attribute(additionalAttribute = true, attributeName = "attribute404")
    private AssetAttribute attribute404;

    @Attribute(additionalAttribute = true, attributeName = "attribute405")
    private AssetAttribute attribute405;

    @Attribute(additionalAttribute = true, attributeName = "attribute406")
    private AssetAttribute attribute406;

    @Attribute(additionalAttribute = true, attributeName = "attribute407")
    private AssetAttribute attribute407;

    @Attribute(additionalAttribute = true, attributeName = "attribute408")
    private AssetAttribute attribute408;

    @Attribute(additionalAttribute = true, attributeName = "attribute409")
    private AssetAttribute attribute409;

    @Attribute(additionalAttribute = true, attributeName = "attribute410")
    private AssetAttribute attribute410;

    @Attribute(additionalAttribute = true, attributeName = "attribute411")
    private AssetAttribute attribute411;

    @Attribute(additionalAttribute = true, attributeName = "attribute412")
    private AssetAttribute attribute412;

    @Attribute(additionalAttribute = true, attributeName = "attribute413")
    private AssetAttribute attribute413;

    @Attribute(additionalAttribute = true, attributeName = "attribute414")
    private AssetAttribute attribute414;

    @Attribute(additionalAttribute = true, attributeName = "attribute415")
    private AssetAttribute attribute415;

    @Attribute(additionalAttribute = true, attributeName = "attribute416")
    private AssetAttribute attribute416;

    @Attribute(additionalAttribute = true, attributeName = "attribute417")
    private AssetAttribute attribute417;

    @Attribute(additionalAttribute = true, attributeName = "attribute418")
    private AssetAttribute attribute418;

    @Attribute(additionalAttribute = true, attributeName = "attribute419")
    private AssetAttribute attribute419;

    @Attribute(additionalAttribute = true, attributeName = "attribute420")
    private AssetAttribute attribute420;

    @Attribute(additionalAttribute = true, attributeName = "attribute421")
    private AssetAttribute attribute421;

    @Attribute(additionalAttribute = true, attributeName = "attribute422")
    private AssetAttribute attribute422;

    @Attribute(additionalAttribute = true, attributeName = "attribute423")
    private AssetAttribute attribute423;

    @Attribute(additionalAttribute = true, attributeName = "attribute424")
    private AssetAttribute attribute424;

    @Attribute(additionalAttribute = true, attributeName = "attribute425")
    private AssetAttribute attribute425;

    @Attribute(additionalAttribute = true, attributeName = "attribute426")
    private AssetAttribute attribute426;

    @Attribute(additionalAttribute = true, attributeName = "attribute427")
    private AssetAttribute attribute427;

    @Attribute(additionalAttribute = true, attributeName = "attribute428")
    private AssetAttribute attribute428;

    @Attribute(additionalAttribute = true, attributeName = "attribute429")
    private AssetAttribute attribute429;

    @Attribute(additionalAttribute = true, attributeName = "attribute430")
    private AssetAttribute attribute430;

    @Attribute(additionalAttribute = true, attributeName = "attribute431")
    private AssetAttribute attribute431;

    @Attribute(additionalAttribute = true, attributeName = "attribute432")
    private AssetAttribute attribute432;

    @Attribute(additionalAttribute = true, attributeName = "attribute433")
    private AssetAttribute attribute433;

    @Attribute(additionalAttribute = true, attributeName = "attribute434")
    private AssetAttribute attribute434;

    @Attribute(additionalAttribute = true, attributeName = "attribute435")
    private AssetAttribute attribute435;

    @Attribute(additionalAttribute = true, attributeName = "attribute436")
    private AssetAttribute attribute436;

    @Attribute(additionalAttribute = true, attributeName = "attribute437")
    private AssetAttribute attribute437;

    @Attribute(additionalAttribute = true, attributeName = "attribute438")
    private AssetAttribute attribute438;

    @Attribute(additionalAttribute = true, attributeName = "attribute439")
    private AssetAttribute attribute439;

    @Attribute(additionalAttribute = true, attributeName = "attribute440")
    private AssetAttribute attribute440;

    @Attribute(additionalAttribute = true, attributeName = "attribute441")
    private AssetAttribute attribute441;

    @Attribute(additionalAttribute = true, attributeName = "attribute442")
    private AssetAttribute attribute442;

    @Attribute(additionalAttribute = true, attributeName = "attribute443")
    private AssetAttribute attribute443;

    @Attribute(additionalAttribute = true, attributeName = "attribute444")
    private AssetAttribute attribute444;

    @Attribute(additionalAttribute = true, attributeName = "attribute445")
    private AssetAttribute attribute445;

    @Attribute(additionalAttribute = true, attributeName = "attribute446")
    private AssetAttribute attribute446;

    @Attribute(additionalAttribute = true, attributeName = "attribute447")
    private AssetAttribute attribute447;

    @Attribute(additionalAttribute = true, attributeName = "attribute448")
    private AssetAttribute attribute448;

    @Attribute(additionalAttribute = true, attributeName = "attribute449")
    private AssetAttribute attribute449;

    @Attribute(additionalAttribute = true, attributeName = "attribute450")
    private AssetAttribute attribute450;

    @Attribute(additionalAttribute = true, attributeName = "attribute451")
    private AssetAttribute attribute451;

    @Attribute(additionalAttribute = true, attributeName = "attribute452")
    private AssetAttribute attribute452;

    @Attribute(additionalAttribute = true, attributeName = "attribute453")
    private AssetAttribute attribute453;

    @Attribute(additionalAttribute = true, attributeName = "attribute454")
    private AssetAttribute attribute454;

    @Attribute(additionalAttribute = true, attributeName = "attribute455")
    private AssetAttribute attribute455;

    @Attribute(additionalAttribute = true, attributeName = "attribute456")
    private AssetAttribute attribute456;

    @Attribute(additionalAttribute = true, attributeName = "attribute457")
    private AssetAttribute attribute457;

    @Attribute(additionalAttribute = true, attributeName = "attribute458")
    private AssetAttribute attribute458;

    @Attribute(additionalAttribute = true, attributeName = "attribute459")
    private AssetAttribute attribute459;

    @Attribute(additionalAttribute = true, attributeName = "attribute460")
    private AssetAttribute attribute460;

    @Attribute(additionalAttribute = true, attributeName = "attribute461")
    private AssetAttribute attribute461;

    @Attribute(additionalAttribute = true, attributeName = "attribute462")
    private AssetAttribute attribute462;

    @Attribute(additionalAttribute = true, attributeName = "attribute463")
    private AssetAttribute attribute463;

    @Attribute(additionalAttribute = true, attributeName = "attribute464")
    private AssetAttribute attribute464;

    @Attribute(additionalAttribute = true, attributeName = "attribute465")
    private AssetAttribute attribute465;

    @Attribute(additionalAttribute = true, attributeName = "attribute466")
    private AssetAttribute attribute466;

    @Attribute(additionalAttribute = true, attributeName = "attribute467")
    private AssetAttribute attribute467;

    @Attribute(additionalAttribute = true, attributeName = "attribute468")
    private AssetAttribute attribute468;

    @Attribute(additionalAttribute = true, attributeName = "attribute469")
    private AssetAttribute attribute469;

    @Attribute(additionalAttribute = true, attributeName = "attribute470")
    private AssetAttribute attribute470;

    @Attribute(additionalAttribute = true, attributeName = "attribute471")
    private AssetAttribute attribute471;

    @Attribute(additionalAttribute = true, attributeName = "attribute472")
    private AssetAttribute attribute472;

    @Attribute(additionalAttribute = true, attributeName = "attribute473")
    private AssetAttribute attribute473;

    @Attribute(additionalAttribute = true, attributeName = "attribute474")
    private AssetAttribute attribute474;

    @Attribute(additionalAttribute = true, attributeName = "attribute475")
    private AssetAttribute attribute475;

    @Attribute(additionalAttribute = true, attributeName = "attribute476")
    private AssetAttribute attribute476;

    @Attribute(additionalAttribute = true, attributeName = "attribute477")
    private AssetAttribute attribute477;

    @Attribute(additionalAttribute = true, attributeName = "attribute478")
    private AssetAttribute attribute478;

    @Attribute(additionalAttribute = true, attributeName = "attribute479")
    private AssetAttribute attribute479;

    @Attribute(additionalAttribute = true, attributeName = "attribute480")
    private AssetAttribute attribute480;

    @Attribute(additionalAttribute = true, attributeName = "attribute481")
    private AssetAttribute attribute481;

    @Attribute(additionalAttribute = true, attributeName = "attribute482")
    private AssetAttribute attribute482;

    @Attribute(additionalAttribute = true, attributeName = "attribute483")
    private AssetAttribute attribute483;

    @Attribute(additionalAttribute = true, attributeName = "attribute484")
    private AssetAttribute attribute484;

    /**
     * From here on, some blank lines between entries are doubled. The spacing does not change the
     * declarations.
     */
    @Attribute(additionalAttribute = true, attributeName = "attribute485")
    private AssetAttribute attribute485;


    @Attribute(additionalAttribute = true, attributeName = "attribute486")
    private AssetAttribute attribute486;


    @Attribute(additionalAttribute = true, attributeName = "attribute487")
    private AssetAttribute attribute487;


    @Attribute(additionalAttribute = true, attributeName = "attribute488")
    private AssetAttribute attribute488;

    @Attribute(additionalAttribute = true, attributeName = "attribute489")
    private AssetAttribute attribute489;


    @Attribute(additionalAttribute = true, attributeName = "attribute490")
    private AssetAttribute attribute490;


    @Attribute(additionalAttribute = true, attributeName = "attribute491")
    private AssetAttribute attribute491;


    @Attribute(additionalAttribute = true, attributeName = "attribute492")
    private AssetAttribute attribute492;


    @Attribute(additionalAttribute = true, attributeName = "attribute493")
    private AssetAttribute attribute493;


    @Attribute(additionalAttribute = true, attributeName = "attribute494")
    private AssetAttribute attribute494;


    @Attribute(additionalAttribute = true, attributeName = "attribute495")
    private AssetAttribute attribute495;

    @Attribute(additionalAttribute = true, attributeName = "attribute496")
    private AssetAttribute attribute496;


    @Attribute(additionalAttribute = true, attributeName = "attribute497")
    private AssetAttribute attribute497;


    @Attribute(additionalAttribute = true, attributeName = "attribute498")
    private AssetAttribute attribute498;


    @Attribute(additionalAttribute = true, attributeName = "attribute499")
    private AssetAttribute attribute499;


    /**
     * This is the last entry of the range; a following number would be attribute501. The count
     * stays 106 only while the sequence from attribute395 remains unbroken.
     */
    @Attribute(additionalAttribute = true, attributeName = "attribute500")
    private AssetAttribute attribute500;
}
