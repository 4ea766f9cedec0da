package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.BaseDTO;

/**
 * Jackson leaves null fields out when serializing this class, so an attribute never set appears as
 * a missing key rather than as "attributeN": null. Readers of the JSON must treat a missing key as
 * unset, and there is no way to send an explicit null for a slot through this class.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AdditionalParams extends BaseDTO {

	/**
	 * Every field carries the same annotation with additionalAttribute = true and an attributeName
	 * equal to the field's own name, from attribute1 onward. A new slot should follow the same
	 * pattern so the name in the annotation and the field name stay the same.
	 */
	@com.mivivik.annotation.Attribute(attributeName = "attribute1", additionalAttribute = true)
	private Attribute attribute1;
	@com.mivivik.annotation.Attribute(attributeName = "attribute2", additionalAttribute = true)
	private Attribute attribute2;
	@com.mivivik.annotation.Attribute(attributeName = "attribute3", additionalAttribute = true)
	private Attribute attribute3;
	@com.mivivik.annotation.Attribute(attributeName = "attribute4", additionalAttribute = true)
	private Attribute attribute4;
	@com.mivivik.annotation.Attribute(attributeName = "attribute5", additionalAttribute = true)
	private Attribute attribute5;
	@com.mivivik.annotation.Attribute(attributeName = "attribute6", additionalAttribute = true)
	private Attribute attribute6;
	@com.mivivik.annotation.Attribute(attributeName = "attribute7", additionalAttribute = true)
	private Attribute attribute7;
	@com.mivivik.annotation.Attribute(attributeName = "attribute8", additionalAttribute = true)
	private Attribute attribute8;
	@com.mivivik.annotation.Attribute(attributeName = "attribute9", additionalAttribute = true)
	private Attribute attribute9;
	@com.mivivik.annotation.Attribute(attributeName = "attribute10", additionalAttribute = true)
	private Attribute attribute10;
	@com.mivivik.annotation.Attribute(attributeName = "attribute11", additionalAttribute = true)
	private Attribute attribute11;
	@com.mivivik.annotation.Attribute(attributeName = "attribute12", additionalAttribute = true)
	private Attribute attribute12;
	@com.mivivik.annotation.Attribute(attributeName = "attribute13", additionalAttribute = true)
	private Attribute attribute13;
	@com.mivivik.annotation.Attribute(attributeName = "attribute14", additionalAttribute = true)
	private Attribute attribute14;
	@com.mivivik.annotation.Attribute(attributeName = "attribute15", additionalAttribute = true)
	private Attribute attribute15;
	@com.mivivik.annotation.Attribute(attributeName = "attribute16", additionalAttribute = true)
	private Attribute attribute16;
	@com.mivivik.annotation.Attribute(attributeName = "attribute17", additionalAttribute = true)
	private Attribute attribute17;
	@com.mivivik.annotation.Attribute(attributeName = "attribute18", additionalAttribute = true)
	private Attribute attribute18;
	@com.mivivik.annotation.Attribute(attributeName = "attribute19", additionalAttribute = true)
	private Attribute attribute19;
	@com.mivivik.annotation.Attribute(attributeName = "attribute20", additionalAttribute = true)
	private Attribute attribute20;
	@com.mivivik.annotation.Attribute(attributeName = "attribute21", additionalAttribute = true)
	private Attribute attribute21;
	@com.mivivik.annotation.Attribute(attributeName = "attribute22", additionalAttribute = true)
	private Attribute attribute22;
	@com.mivivik.annotation.Attribute(attributeName = "attribute23", additionalAttribute = true)
	private Attribute attribute23;
	@com.mivivik.annotation.Attribute(attributeName = "attribute24", additionalAttribute = true)
	private Attribute attribute24;
	@com.mivivik.annotation.Attribute(attributeName = "attribute25", additionalAttribute = true)
	private Attribute attribute25;
	@com.mivivik.annotation.Attribute(attributeName = "attribute26", additionalAttribute = true)
	private Attribute attribute26;
	@com.mivivik.annotation.Attribute(attributeName = "attribute27", additionalAttribute = true)
	private Attribute attribute27;
	@com.mivivik.annotation.Attribute(attributeName = "attribute28", additionalAttribute = true)
	private Attribute attribute28;
	@com.mivivik.annotation.Attribute(attributeName = "attribute29", additionalAttribute = true)
	private Attribute attribute29;
	@com.mivivik.annotation.Attribute(attributeName = "attribute30", additionalAttribute = true)
	private Attribute attribute30;
	@com.mivivik.annotation.Attribute(attributeName = "attribute31", additionalAttribute = true)
	private Attribute attribute31;
	@com.mivivik.annotation.Attribute(attributeName = "attribute32", additionalAttribute = true)
	private Attribute attribute32;
	@com.mivivik.annotation.Attribute(attributeName = "attribute33", additionalAttribute = true)
	private Attribute attribute33;
	@com.mivivik.annotation.Attribute(attributeName = "attribute34", additionalAttribute = true)
	private Attribute attribute34;
	@com.mivivik.annotation.Attribute(attributeName = "attribute35", additionalAttribute = true)
	private Attribute attribute35;
	@com.mivivik.annotation.Attribute(attributeName = "attribute36", additionalAttribute = true)
	private Attribute attribute36;
	@com.mivivik.annotation.Attribute(attributeName = "attribute37", additionalAttribute = true)
	private Attribute attribute37;

	/**
	 * The constructor is private, so instances are made only through the nested Builder. There are
	 * no setters in this class, so the slot values are fixed once it returns.
	 */
	private AdditionalParams(Builder builder) {
		// Each slot takes the builder's reference as it is, with no copy and no null check. A slot
		// left unset on the builder stays null here and is then omitted from the JSON. If the
		// builder is reused after building, both objects hold the same Attribute references.
		attribute1 = builder.attribute1;
		attribute2 = builder.attribute2;
		attribute3 = builder.attribute3;
		attribute4 = builder.attribute4;
		attribute5 = builder.attribute5;
		attribute6 = builder.attribute6;
		attribute7 = builder.attribute7;
		attribute8 = builder.attribute8;
		attribute9 = builder.attribute9;
		attribute10 = builder.attribute10;
		attribute11 = builder.attribute11;
		attribute12 = builder.attribute12;
		attribute13 = builder.attribute13;
		attribute14 = builder.attribute14;
		attribute15 = builder.attribute15;
		attribute16 = builder.attribute16;
		attribute17 = builder.attribute17;
		attribute18 = builder.attribute18;
		attribute19 = builder.attribute19;
		attribute20 = builder.attribute20;
		attribute21 = builder.attribute21;
		attribute22 = builder.attribute22;
		attribute23 = builder.attribute23;
		attribute24 = builder.attribute24;
		attribute25 = builder.attribute25;
		attribute26 = builder.attribute26;
		attribute27 = builder.attribute27;
		attribute28 = builder.attribute28;
		attribute29 = builder.attribute29;
		attribute30 = builder.attribute30;
		attribute31 = builder.attribute31;
		attribute32 = builder.attribute32;
		attribute33 = builder.attribute33;
		attribute34 = builder.attribute34;
		attribute35 = builder.attribute35;
		attribute36 = builder.attribute36;
		attribute37 = builder.attribute37;
		attribute38 = builder.attribute38;
		attribute39 = builder.attribute39;
		attribute40 = builder.attribute40;
		attribute41 = builder.attribute41;
		attribute42 = builder.attribute42;
		attribute43 = builder.attribute43;
		attribute44 = builder.attribute44;
		attribute45 = builder.attribute45;
		attribute46 = builder.attribute46;
		attribute47 = builder.attribute47;
		attribute48 = builder.attribute48;
		attribute49 = builder.attribute49;
		attribute50 = builder.attribute50;
		attribute51 = builder.attribute51;
		attribute52 = builder.attribute52;
		attribute53 = builder.attribute53;
		attribute54 = builder.attribute54;
		attribute55 = builder.attribute55;
		attribute56 = builder.attribute56;
		attribute57 = builder.attribute57;
		attribute58 = builder.attribute58;
		attribute59 = builder.attribute59;
		attribute60 = builder.attribute60;
		attribute61 = builder.attribute61;
		attribute62 = builder.attribute62;
		attribute63 = builder.attribute63;
		attribute64 = builder.attribute64;
		attribute65 = builder.attribute65;
		attribute66 = builder.attribute66;
		attribute67 = builder.attribute67;
		attribute68 = builder.attribute68;
		attribute69 = builder.attribute69;
		attribute70 = builder.attribute70;
		attribute71 = builder.attribute71;
		attribute72 = builder.attribute72;
		attribute73 = builder.attribute73;
		attribute74 = builder.attribute74;
		attribute75 = builder.attribute75;
		attribute76 = builder.attribute76;
		attribute77 = builder.attribute77;
		attribute78 = builder.attribute78;
		attribute79 = builder.attribute79;
		attribute80 = builder.attribute80;
		attribute81 = builder.attribute81;
		attribute82 = builder.attribute82;
		attribute83 = builder.attribute83;
		attribute84 = builder.attribute84;
		attribute85 = builder.attribute85;
		attribute86 = builder.attribute86;
		attribute87 = builder.attribute87;
		attribute88 = builder.attribute88;
		attribute89 = builder.attribute89;
		attribute90 = builder.attribute90;
		attribute91 = builder.attribute91;
		attribute92 = builder.attribute92;
		attribute93 = builder.attribute93;
		attribute94 = builder.attribute94;
		attribute95 = builder.attribute95;
		attribute96 = builder.attribute96;
		attribute97 = builder.attribute97;
		attribute98 = builder.attribute98;
		attribute99 = builder.attribute99;
		attribute100 = builder.attribute100;
		attribute101 = builder.attribute101;
		attribute102 = builder.attribute102;
		attribute103 = builder.attribute103;
		attribute104 = builder.attribute104;
		attribute105 = builder.attribute105;
		attribute106 = builder.attribute106;
		attribute107 = builder.attribute107;
		attribute108 = builder.attribute108;
		attribute109 = builder.attribute109;
		attribute110 = builder.attribute110;
		attribute111 = builder.attribute111;
		attribute112 = builder.attribute112;
		attribute113 = builder.attribute113;
		attribute114 = builder.attribute114;
		attribute115 = builder.attribute115;
		attribute116 = builder.attribute116;
		attribute117 = builder.attribute117;
		attribute118 = builder.attribute118;
		attribute119 = builder.attribute119;
		attribute120 = builder.attribute120;
		attribute121 = builder.attribute121;
		attribute122 = builder.attribute122;
		attribute123 = builder.attribute123;
		attribute124 = builder.attribute124;
		attribute125 = builder.attribute125;
		attribute126 = builder.attribute126;
		attribute127 = builder.attribute127;
		attribute128 = builder.attribute128;
		attribute129 = builder.attribute129;
		attribute130 = builder.attribute130;
		attribute131 = builder.attribute131;
		attribute132 = builder.attribute132;
		attribute133 = builder.attribute133;
		attribute134 = builder.attribute134;
		attribute135 = builder.attribute135;
		attribute136 = builder.attribute136;
		attribute137 = builder.attribute137;
		attribute138 = builder.attribute138;
		attribute139 = builder.attribute139;
		attribute140 = builder.attribute140;
		attribute141 = builder.attribute141;
		attribute142 = builder.attribute142;
		attribute143 = builder.attribute143;
		attribute144 = builder.attribute144;
		attribute145 = builder.attribute145;
		attribute146 = builder.attribute146;
		attribute147 = builder.attribute147;
		attribute148 = builder.attribute148;
		attribute149 = builder.attribute149;
		attribute150 = builder.attribute150;
		attribute151 = builder.attribute151;
		attribute152 = builder.attribute152;
		attribute153 = builder.attribute153;
		attribute154 = builder.attribute154;
		attribute155 = builder.attribute155;
		attribute156 = builder.attribute156;
		attribute157 = builder.attribute157;
		attribute158 = builder.attribute158;
		attribute159 = builder.attribute159;
		attribute160 = builder.attribute160;
		attribute161 = builder.attribute161;
		attribute162 = builder.attribute162;
		attribute163 = builder.attribute163;
		attribute164 = builder.attribute164;
		attribute165 = builder.attribute165;
		attribute166 = builder.attribute166;
		attribute167 = builder.attribute167;
		attribute168 = builder.attribute168;
		attribute169 = builder.attribute169;
		attribute170 = builder.attribute170;
		attribute171 = builder.attribute171;
		attribute172 = builder.attribute172;
		attribute173 = builder.attribute173;
		attribute174 = builder.attribute174;
		attribute175 = builder.attribute175;
		attribute176 = builder.attribute176;
		attribute177 = builder.attribute177;
		attribute178 = builder.attribute178;
		attribute179 = builder.attribute179;
		attribute180 = builder.attribute180;
		attribute181 = builder.attribute181;
		attribute182 = builder.attribute182;
		attribute183 = builder.attribute183;
		attribute184 = builder.attribute184;
		attribute185 = builder.attribute185;
		attribute186 = builder.attribute186;
		attribute187 = builder.attribute187;
		attribute188 = builder.attribute188;
		attribute189 = builder.attribute189;
		attribute190 = builder.attribute190;
		attribute191 = builder.attribute191;
		attribute192 = builder.attribute192;
		attribute193 = builder.attribute193;
		attribute194 = builder.attribute194;
		attribute195 = builder.attribute195;
		attribute196 = builder.attribute196;
		attribute197 = builder.attribute197;
		attribute198 = builder.attribute198;
		attribute199 = builder.attribute199;
		attribute200 = builder.attribute200;
		attribute201 = builder.attribute201;
		attribute202 = builder.attribute202;
		attribute203 = builder.attribute203;
		attribute204 = builder.attribute204;
		attribute205 = builder.attribute205;
		attribute206 = builder.attribute206;
		attribute207 = builder.attribute207;
		attribute208 = builder.attribute208;
		attribute209 = builder.attribute209;
		attribute210 = builder.attribute210;
		attribute211 = builder.attribute211;
		attribute212 = builder.attribute212;
		attribute213 = builder.attribute213;
		attribute214 = builder.attribute214;
		attribute215 = builder.attribute215;
		attribute216 = builder.attribute216;
		attribute217 = builder.attribute217;
		attribute218 = builder.attribute218;
		attribute219 = builder.attribute219;
		attribute220 = builder.attribute220;
		attribute221 = builder.attribute221;
		attribute222 = builder.attribute222;
		attribute223 = builder.attribute223;
		attribute224 = builder.attribute224;
		attribute225 = builder.attribute225;
		attribute226 = builder.attribute226;
		attribute227 = builder.attribute227;
		attribute228 = builder.attribute228;
		attribute229 = builder.attribute229;
		attribute230 = builder.attribute230;
		attribute231 = builder.attribute231;
		attribute232 = builder.attribute232;
		attribute233 = builder.attribute233;
		attribute234 = builder.attribute234;
		attribute235 = builder.attribute235;
		attribute236 = builder.attribute236;
		attribute237 = builder.attribute237;
		attribute238 = builder.attribute238;
		attribute239 = builder.attribute239;
		attribute240 = builder.attribute240;
		attribute241 = builder.attribute241;
		attribute242 = builder.attribute242;
		attribute243 = builder.attribute243;
		attribute244 = builder.attribute244;
		attribute245 = builder.attribute245;
		attribute246 = builder.attribute246;
		attribute247 = builder.attribute247;
		attribute248 = builder.attribute248;
		attribute249 = builder.attribute249;
		attribute250 = builder.attribute250;
		attribute251 = builder.attribute251;
		attribute252 = builder.attribute252;
		attribute253 = builder.attribute253;
		attribute254 = builder.attribute254;
		attribute255 = builder.attribute255;
		attribute256 = builder.attribute256;
		attribute257 = builder.attribute257;
		attribute258 = builder.attribute258;
		attribute259 = builder.attribute259;
		attribute260 = builder.attribute260;
		attribute261 = builder.attribute261;
		attribute262 = builder.attribute262;
		attribute263 = builder.attribute263;
		attribute264 = builder.attribute264;
		attribute265 = builder.attribute265;
		attribute266 = builder.attribute266;
		attribute267 = builder.attribute267;
		attribute268 = builder.attribute268;
		attribute269 = builder.attribute269;
		attribute270 = builder.attribute270;
		attribute271 = builder.attribute271;
		attribute272 = builder.attribute272;
		attribute273 = builder.attribute273;
		attribute274 = builder.attribute274;
		attribute275 = builder.attribute275;
		attribute276 = builder.attribute276;
		attribute277 = builder.attribute277;
		attribute278 = builder.attribute278;
		attribute279 = builder.attribute279;
		attribute280 = builder.attribute280;
		attribute281 = builder.attribute281;
		attribute282 = builder.attribute282;
		attribute283 = builder.attribute283;
		attribute284 = builder.attribute284;
		attribute285 = builder.attribute285;
		attribute286 = builder.attribute286;
		attribute287 = builder.attribute287;
		attribute288 = builder.attribute288;
		attribute289 = builder.attribute289;
		attribute290 = builder.attribute290;
		attribute291 = builder.attribute291;
		attribute292 = builder.attribute292;
		attribute293 = builder.attribute293;
		attribute294 = builder.attribute294;
		attribute295 = builder.attribute295;
		attribute296 = builder.attribute296;
		attribute297 = builder.attribute297;
		attribute298 = builder.attribute298;
		attribute299 = builder.attribute299;
		attribute300 = builder.attribute300;
		attribute301 = builder.attribute301;
		attribute302 = builder.attribute302;
		attribute303 = builder.attribute303;
		attribute304 = builder.attribute304;
		attribute305 = builder.attribute305;
		attribute306 = builder.attribute306;
		attribute307 = builder.attribute307;
		attribute308 = builder.attribute308;
		attribute309 = builder.attribute309;
		attribute310 = builder.attribute310;
		attribute311 = builder.attribute311;
		attribute312 = builder.attribute312;
		attribute313 = builder.attribute313;
		attribute314 = builder.attribute314;
		attribute315 = builder.attribute315;
		attribute316 = builder.attribute316;
		attribute317 = builder.attribute317;
		attribute318 = builder.attribute318;
		attribute319 = builder.attribute319;
		attribute320 = builder.attribute320;
		attribute321 = builder.attribute321;
		attribute322 = builder.attribute322;
		attribute323 = builder.attribute323;
		attribute324 = builder.attribute324;
		attribute325 = builder.attribute325;
		attribute326 = builder.attribute326;
		attribute327 = builder.attribute327;
		attribute328 = builder.attribute328;
		attribute329 = builder.attribute329;
		attribute330 = builder.attribute330;
		attribute331 = builder.attribute331;
		attribute332 = builder.attribute332;
		attribute333 = builder.attribute333;
		attribute334 = builder.attribute334;
		attribute335 = builder.attribute335;
		attribute336 = builder.attribute336;
		attribute337 = builder.attribute337;
		attribute338 = builder.attribute338;
		attribute339 = builder.attribute339;
		attribute340 = builder.attribute340;
		attribute341 = builder.attribute341;
		attribute342 = builder.attribute342;
		attribute343 = builder.attribute343;
		attribute344 = builder.attribute344;
		attribute345 = builder.attribute345;
		attribute346 = builder.attribute346;
		attribute347 = builder.attribute347;
		attribute348 = builder.attribute348;
		attribute349 = builder.attribute349;
		attribute350 = builder.attribute350;
		attribute351 = builder.attribute351;
		attribute352 = builder.attribute352;
		attribute353 = builder.attribute353;
		attribute354 = builder.attribute354;
		attribute355 = builder.attribute355;
		attribute356 = builder.attribute356;
		attribute357 = builder.attribute357;
		attribute358 = builder.attribute358;
		attribute359 = builder.attribute359;
		attribute360 = builder.attribute360;
		attribute361 = builder.attribute361;
		attribute362 = builder.attribute362;
		attribute363 = builder.attribute363;
		attribute364 = builder.attribute364;
		attribute365 = builder.attribute365;
		attribute366 = builder.attribute366;
		attribute367 = builder.attribute367;
		attribute368 = builder.attribute368;
		attribute369 = builder.attribute369;
		attribute370 = builder.attribute370;
		attribute371 = builder.attribute371;
		attribute372 = builder.attribute372;
		attribute373 = builder.attribute373;
		attribute374 = builder.attribute374;
		attribute375 = builder.attribute375;
		attribute376 = builder.attribute376;
		attribute377 = builder.attribute377;
		attribute378 = builder.attribute378;
		attribute379 = builder.attribute379;
		attribute380 = builder.attribute380;
		attribute381 = builder.attribute381;
		attribute382 = builder.attribute382;
		attribute383 = builder.attribute383;
		attribute384 = builder.attribute384;
		attribute385 = builder.attribute385;
		attribute386 = builder.attribute386;
		attribute387 = builder.attribute387;
		attribute388 = builder.attribute388;
		attribute389 = builder.attribute389;
		attribute390 = builder.attribute390;
		attribute391 = builder.attribute391;
		attribute392 = builder.attribute392;
		attribute393 = builder.attribute393;
		attribute394 = builder.attribute394;
		attribute395 = builder.attribute395;
		attribute396 = builder.attribute396;
		attribute397 = builder.attribute397;
		attribute398 = builder.attribute398;
		attribute399 = builder.attribute399;
		attribute400 = builder.attribute400;
		attribute401 = builder.attribute401;
		attribute402 = builder.attribute402;
		attribute403 = builder.attribute403;
		attribute404 = builder.attribute404;
		attribute405 = builder.attribute405;
		attribute406 = builder.attribute406;
		attribute407 = builder.attribute407;
		attribute408 = builder.attribute408;
		attribute409 = builder.attribute409;
		attribute410 = builder.attribute410;
		attribute411 = builder.attribute411;
		attribute412 = builder.attribute412;
		attribute413 = builder.attribute413;
		attribute414 = builder.attribute414;
		attribute415 = builder.attribute415;
		attribute416 = builder.attribute416;
		attribute417 = builder.attribute417;
		attribute418 = builder.attribute418;
		attribute419 = builder.attribute419;
		attribute420 = builder.attribute420;
		attribute421 = builder.attribute421;
		attribute422 = builder.attribute422;
		attribute423 = builder.attribute423;
		attribute424 = builder.attribute424;
		attribute425 = builder.attribute425;
		attribute426 = builder.attribute426;
		attribute427 = builder.attribute427;
		attribute428 = builder.attribute428;
		attribute429 = builder.attribute429;
		attribute430 = builder.attribute430;
		attribute431 = builder.attribute431;
		attribute432 = builder.attribute432;
		attribute433 = builder.attribute433;
		attribute434 = builder.attribute434;
		attribute435 = builder.attribute435;
		attribute436 = builder.attribute436;
		attribute437 = builder.attribute437;
		attribute438 = builder.attribute438;
		attribute439 = builder.attribute439;
		attribute440 = builder.attribute440;
		attribute441 = builder.attribute441;
		attribute442 = builder.attribute442;
		attribute443 = builder.attribute443;
		attribute444 = builder.attribute444;
		attribute445 = builder.attribute445;
		attribute446 = builder.attribute446;
		attribute447 = builder.attribute447;
		attribute448 = builder.attribute448;
		attribute449 = builder.attribute449;
		attribute450 = builder.attribute450;
		attribute451 = builder.attribute451;
		attribute452 = builder.attribute452;
		attribute453 = builder.attribute453;
		attribute454 = builder.attribute454;
		attribute455 = builder.attribute455;
		attribute456 = builder.attribute456;
		attribute457 = builder.attribute457;
		attribute458 = builder.attribute458;
		attribute459 = builder.attribute459;
		attribute460 = builder.attribute460;
		attribute461 = builder.attribute461;
		attribute462 = builder.attribute462;
		attribute463 = builder.attribute463;
		attribute464 = builder.attribute464;
		attribute465 = builder.attribute465;
		attribute466 = builder.attribute466;
		attribute467 = builder.attribute467;
		attribute468 = builder.attribute468;
		attribute469 = builder.attribute469;
		attribute470 = builder.attribute470;
		attribute471 = builder.attribute471;
		attribute472 = builder.attribute472;
		attribute473 = builder.attribute473;
		attribute474 = builder.attribute474;
		attribute475 = builder.attribute475;
		attribute476 = builder.attribute476;
		attribute477 = builder.attribute477;
		attribute478 = builder.attribute478;
		attribute479 = builder.attribute479;
		attribute480 = builder.attribute480;
		attribute481 = builder.attribute481;
		attribute482 = builder.attribute482;
		attribute483 = builder.attribute483;
		attribute484 = builder.attribute484;
		attribute485 = builder.attribute485;
		attribute486 = builder.attribute486;
		attribute487 = builder.attribute487;
		attribute488 = builder.attribute488;
		attribute489 = builder.attribute489;
		attribute490 = builder.attribute490;
		attribute491 = builder.attribute491;
		attribute492 = builder.attribute492;
		attribute493 = builder.attribute493;
		attribute494 = builder.attribute494;
		attribute495 = builder.attribute495;
		attribute496 = builder.attribute496;
		attribute497 = builder.attribute497;
		attribute498 = builder.attribute498;
		attribute499 = builder.attribute499;
		attribute500 = builder.attribute500;
	}

}
