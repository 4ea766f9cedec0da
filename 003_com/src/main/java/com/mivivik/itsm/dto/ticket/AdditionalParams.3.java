package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/*
 * Additional attribute fields, each mapped to a named attribute by annotation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO {

	/**
	 * The annotation is written with its full package name because the simple name Attribute
	 * already names the field type, which resolves from this package. Importing the annotation
	 * instead would shadow that type, and the fields would no longer compile as declared.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute334")
	private Attribute attribute334;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute335")
	private Attribute attribute335;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute336")
	private Attribute attribute336;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute337")
	private Attribute attribute337;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute338")
	private Attribute attribute338;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute339")
	private Attribute attribute339;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute340")
	private Attribute attribute340;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute341")
	private Attribute attribute341;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute342")
	private Attribute attribute342;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute343")
	private Attribute attribute343;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute344")
	private Attribute attribute344;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute345")
	private Attribute attribute345;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute346")
	private Attribute attribute346;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute347")
	private Attribute attribute347;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute348")
	private Attribute attribute348;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute349")
	private Attribute attribute349;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute350")
	private Attribute attribute350;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute351")
	private Attribute attribute351;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute352")
	private Attribute attribute352;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute353")
	private Attribute attribute353;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute354")
	private Attribute attribute354;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute355")
	private Attribute attribute355;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute356")
	private Attribute attribute356;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute357")
	private Attribute attribute357;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute358")
	private Attribute attribute358;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute359")
	private Attribute attribute359;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute360")
	private Attribute attribute360;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute361")
	private Attribute attribute361;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute362")
	private Attribute attribute362;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute363")
	private Attribute attribute363;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute364")
	private Attribute attribute364;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute365")
	private Attribute attribute365;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute366")
	private Attribute attribute366;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute367")
	private Attribute attribute367;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute368")
	private Attribute attribute368;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute369")
	private Attribute attribute369;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute370")
	private Attribute attribute370;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute371")
	private Attribute attribute371;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute372")
	private Attribute attribute372;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute373")
	private Attribute attribute373;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute374")
	private Attribute attribute374;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute375")
	private Attribute attribute375;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute376")
	private Attribute attribute376;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute377")
	private Attribute attribute377;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute378")
	private Attribute attribute378;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute379")
	private Attribute attribute379;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute380")
	private Attribute attribute380;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute381")
	private Attribute attribute381;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute382")
	private Attribute attribute382;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute383")
	private Attribute attribute383;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute384")
	private Attribute attribute384;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute385")
	private Attribute attribute385;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute386")
	private Attribute attribute386;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute387")
	private Attribute attribute387;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute388")
	private Attribute attribute388;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute389")
	private Attribute attribute389;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute390")
	private Attribute attribute390;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute391")
	private Attribute attribute391;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute392")
	private Attribute attribute392;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute393")
	private Attribute attribute393;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute394")
	private Attribute attribute394;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute395")
	private Attribute attribute395;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute396")
	private Attribute attribute396;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute397")
	private Attribute attribute397;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute398")
	private Attribute attribute398;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute399")
	private Attribute attribute399;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute400")
	private Attribute attribute400;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute401")
	private Attribute attribute401;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute402")
	private Attribute attribute402;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute403")
	private Attribute attribute403;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute404")
	private Attribute attribute404;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute405")
	private Attribute attribute405;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute406")
	private Attribute attribute406;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute407")
	private Attribute attribute407;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute408")
	private Attribute attribute408;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute409")
	private Attribute attribute409;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute410")
	private Attribute attribute410;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute411")
	private Attribute attribute411;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute412")
	private Attribute attribute412;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute413")
	private Attribute attribute413;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute414")
	private Attribute attribute414;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute415")
	private Attribute attribute415;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute416")
	private Attribute attribute416;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute417")
	private Attribute attribute417;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute418")
	private Attribute attribute418;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute419")
	private Attribute attribute419;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute420")
	private Attribute attribute420;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute421")
	private Attribute attribute421;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute422")
	private Attribute attribute422;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute423")
	private Attribute attribute423;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute424")
	private Attribute attribute424;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute425")
	private Attribute attribute425;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute426")
	private Attribute attribute426;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute427")
	private Attribute attribute427;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute428")
	private Attribute attribute428;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute429")
	private Attribute attribute429;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute430")
	private Attribute attribute430;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute431")
	private Attribute attribute431;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute432")
	private Attribute attribute432;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute433")
	private Attribute attribute433;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute434")
	private Attribute attribute434;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute435")
	private Attribute attribute435;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute436")
	private Attribute attribute436;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute437")
	private Attribute attribute437;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute438")
	private Attribute attribute438;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute439")
	private Attribute attribute439;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute440")
	private Attribute attribute440;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute441")
	private Attribute attribute441;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute442")
	private Attribute attribute442;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute443")
	private Attribute attribute443;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute444")
	private Attribute attribute444;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute445")
	private Attribute attribute445;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute446")
	private Attribute attribute446;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute447")
	private Attribute attribute447;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute448")
	private Attribute attribute448;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute449")
	private Attribute attribute449;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute450")
	private Attribute attribute450;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute451")
	private Attribute attribute451;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute452")
	private Attribute attribute452;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute453")
	private Attribute attribute453;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute454")
	private Attribute attribute454;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute455")
	private Attribute attribute455;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute456")
	private Attribute attribute456;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute457")
	private Attribute attribute457;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute458")
	private Attribute attribute458;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute459")
	private Attribute attribute459;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute460")
	private Attribute attribute460;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute461")
	private Attribute attribute461;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute462")
	private Attribute attribute462;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute463")
	private Attribute attribute463;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute464")
	private Attribute attribute464;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute465")
	private Attribute attribute465;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute466")
	private Attribute attribute466;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute467")
	private Attribute attribute467;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute468")
	private Attribute attribute468;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute469")
	private Attribute attribute469;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute470")
	private Attribute attribute470;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute471")
	private Attribute attribute471;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute472")
	private Attribute attribute472;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute473")
	private Attribute attribute473;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute474")
	private Attribute attribute474;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute475")
	private Attribute attribute475;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute476")
	private Attribute attribute476;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute477")
	private Attribute attribute477;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute478")
	private Attribute attribute478;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute479")
	private Attribute attribute479;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute480")
	private Attribute attribute480;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute481")
	private Attribute attribute481;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute482")
	private Attribute attribute482;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute483")
	private Attribute attribute483;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute484")
	private Attribute attribute484;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute485")
	private Attribute attribute485;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute486")
	private Attribute attribute486;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute487")
	private Attribute attribute487;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute488")
	private Attribute attribute488;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute489")
	private Attribute attribute489;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute490")
	private Attribute attribute490;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute491")
	private Attribute attribute491;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute492")
	private Attribute attribute492;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute493")
	private Attribute attribute493;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute494")
	private Attribute attribute494;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute495")
	private Attribute attribute495;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute496")
	private Attribute attribute496;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute497")
	private Attribute attribute497;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute498")
	private Attribute attribute498;

	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute499")
	private Attribute attribute499;

	/**
	 * This is the last slot of the run. A slot added after it should follow the same pattern:
	 * field name and attributeName equal, additionalAttribute = true, and type Attribute.
	 * Otherwise it breaks the one-to-one pairing of field and attribute name that every earlier
	 * slot keeps.
	 */
	@com.mivivik.annotation.Attribute(additionalAttribute = true, attributeName = "attribute500")
	private Attribute attribute500;
}
