package com.mivivik.cmdb.dto.asset;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.annotation.Attribute;
import com.mivivik.dto.BaseDTO;

/**
 * Additional asset attribute slots, each mapped to its attribute name and
 * filled from a builder.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetAdditionalParams extends BaseDTO {

    /**
     * Every slot follows one pattern: additionalAttribute = true, and an attributeName equal to
     * the field's own name. For example, the field attribute7 carries attributeName "attribute7".
     * If a field is renamed, its annotation string does not follow on its own, and the two will no
     * longer match.
     */
    @Attribute(additionalAttribute = true, attributeName = "attribute1")
    private AssetAttribute attribute1;

    @Attribute(additionalAttribute = true, attributeName = "attribute2")
    private AssetAttribute attribute2;

    @Attribute(additionalAttribute = true, attributeName = "attribute3")
    private AssetAttribute attribute3;

    @Attribute(additionalAttribute = true, attributeName = "attribute4")
    private AssetAttribute attribute4;

    @Attribute(additionalAttribute = true, attributeName = "attribute5")
    private AssetAttribute attribute5;

    @Attribute(additionalAttribute = true, attributeName = "attribute6")
    private AssetAttribute attribute6;

    @Attribute(additionalAttribute = true, attributeName = "attribute7")
    private AssetAttribute attribute7;

    @Attribute(additionalAttribute = true, attributeName = "attribute8")
    private AssetAttribute attribute8;

    @Attribute(additionalAttribute = true, attributeName = "attribute9")
    private AssetAttribute attribute9;

    @Attribute(additionalAttribute = true, attributeName = "attribute10")
    private AssetAttribute attribute10;

    @Attribute(additionalAttribute = true, attributeName = "attribute11")
    private AssetAttribute attribute11;

    @Attribute(additionalAttribute = true, attributeName = "attribute12")
    private AssetAttribute attribute12;

    @Attribute(additionalAttribute = true, attributeName = "attribute13")
    private AssetAttribute attribute13;

    @Attribute(additionalAttribute = true, attributeName = "attribute14")
    private AssetAttribute attribute14;

    @Attribute(additionalAttribute = true, attributeName = "attribute15")
    private AssetAttribute attribute15;

    @Attribute(additionalAttribute = true, attributeName = "attribute16")
    private AssetAttribute attribute16;

    @Attribute(additionalAttribute = true, attributeName = "attribute17")
    private AssetAttribute attribute17;

    @Attribute(additionalAttribute = true, attributeName = "attribute18")
    private AssetAttribute attribute18;

    @Attribute(additionalAttribute = true, attributeName = "attribute19")
    private AssetAttribute attribute19;

    @Attribute(additionalAttribute = true, attributeName = "attribute20")
    private AssetAttribute attribute20;

    @Attribute(additionalAttribute = true, attributeName = "attribute21")
    private AssetAttribute attribute21;

    @Attribute(additionalAttribute = true, attributeName = "attribute22")
    private AssetAttribute attribute22;

    @Attribute(additionalAttribute = true, attributeName = "attribute23")
    private AssetAttribute attribute23;

    @Attribute(additionalAttribute = true, attributeName = "attribute24")
    private AssetAttribute attribute24;

    @Attribute(additionalAttribute = true, attributeName = "attribute25")
    private AssetAttribute attribute25;

    @Attribute(additionalAttribute = true, attributeName = "attribute26")
    private AssetAttribute attribute26;

    @Attribute(additionalAttribute = true, attributeName = "attribute27")
    private AssetAttribute attribute27;

    @Attribute(additionalAttribute = true, attributeName = "attribute28")
    private AssetAttribute attribute28;

    @Attribute(additionalAttribute = true, attributeName = "attribute29")
    private AssetAttribute attribute29;

    @Attribute(additionalAttribute = true, attributeName = "attribute30")
    private AssetAttribute attribute30;

    @Attribute(additionalAttribute = true, attributeName = "attribute31")
    private AssetAttribute attribute31;

    @Attribute(additionalAttribute = true, attributeName = "attribute32")
    private AssetAttribute attribute32;

    @Attribute(additionalAttribute = true, attributeName = "attribute33")
    private AssetAttribute attribute33;

    @Attribute(additionalAttribute = true, attributeName = "attribute34")
    private AssetAttribute attribute34;

    @Attribute(additionalAttribute = true, attributeName = "attribute35")
    private AssetAttribute attribute35;

    @Attribute(additionalAttribute = true, attributeName = "attribute36")
    private AssetAttribute attribute36;

    @Attribute(additionalAttribute = true, attributeName = "attribute37")
    private AssetAttribute attribute37;

    @Attribute(additionalAttribute = true, attributeName = "attribute38")
    private AssetAttribute attribute38;

    @Attribute(additionalAttribute = true, attributeName = "attribute39")
    private AssetAttribute attribute39;

    @Attribute(additionalAttribute = true, attributeName = "attribute40")
    private AssetAttribute attribute40;

    @Attribute(additionalAttribute = true, attributeName = "attribute41")
    private AssetAttribute attribute41;

    @Attribute(additionalAttribute = true, attributeName = "attribute42")
    private AssetAttribute attribute42;

    @Attribute(additionalAttribute = true, attributeName = "attribute43")
    private AssetAttribute attribute43;

    @Attribute(additionalAttribute = true, attributeName = "attribute44")
    private AssetAttribute attribute44;

    @Attribute(additionalAttribute = true, attributeName = "attribute45")
    private AssetAttribute attribute45;

    /**
     * The constructor is private, so instances come only from the nested Builder. Each slot is
     * taken over exactly as the builder holds it, with no defaults, checks or conversion. A slot
     * the builder never set stays null. Because of the NON_NULL inclusion on the class, Jackson
     * then leaves that slot out of the serialized JSON rather than writing it as null.
     */
    private AssetAdditionalParams(Builder builder) {
		// updated is not declared in this class, so it comes from BaseDTO. It is copied from the
		// builder like every other slot. Each assignment here reads one builder field and writes
		// one instance field, so their order carries no meaning.
		this.updated = builder.updated;
        // This assigns the builder's AssetAttribute reference, not a copy. The instance and the
        // builder therefore hold the same AssetAttribute objects, and a change made to one after
        // the build is visible through the other.
        this.attribute1 = builder.attribute1;
        this.attribute2 = builder.attribute2;
        this.attribute3 = builder.attribute3;
        this.attribute4 = builder.attribute4;
        this.attribute5 = builder.attribute5;
        this.attribute6 = builder.attribute6;
        this.attribute7 = builder.attribute7;
        this.attribute8 = builder.attribute8;
        this.attribute9 = builder.attribute9;
        this.attribute10 = builder.attribute10;
        this.attribute11 = builder.attribute11;
        this.attribute12 = builder.attribute12;
        this.attribute13 = builder.attribute13;
        this.attribute14 = builder.attribute14;
        this.attribute15 = builder.attribute15;
        this.attribute16 = builder.attribute16;
        this.attribute17 = builder.attribute17;
        this.attribute18 = builder.attribute18;
        this.attribute19 = builder.attribute19;
        this.attribute20 = builder.attribute20;
        this.attribute21 = builder.attribute21;
        this.attribute22 = builder.attribute22;
        this.attribute23 = builder.attribute23;
        this.attribute24 = builder.attribute24;
        this.attribute25 = builder.attribute25;
        this.attribute26 = builder.attribute26;
        this.attribute27 = builder.attribute27;
        this.attribute28 = builder.attribute28;
        this.attribute29 = builder.attribute29;
        this.attribute30 = builder.attribute30;
        this.attribute31 = builder.attribute31;
        this.attribute32 = builder.attribute32;
        this.attribute33 = builder.attribute33;
        this.attribute34 = builder.attribute34;
        this.attribute35 = builder.attribute35;
        this.attribute36 = builder.attribute36;
        this.attribute37 = builder.attribute37;
        this.attribute38 = builder.attribute38;
        this.attribute39 = builder.attribute39;
        this.attribute40 = builder.attribute40;
        this.attribute41 = builder.attribute41;
        this.attribute42 = builder.attribute42;
        this.attribute43 = builder.attribute43;
        this.attribute44 = builder.attribute44;
        this.attribute45 = builder.attribute45;
        this.attribute46 = builder.attribute46;
        this.attribute47 = builder.attribute47;
        this.attribute48 = builder.attribute48;
        this.attribute49 = builder.attribute49;
        this.attribute50 = builder.attribute50;
        this.attribute51 = builder.attribute51;
        this.attribute52 = builder.attribute52;
        this.attribute53 = builder.attribute53;
        this.attribute54 = builder.attribute54;
        this.attribute55 = builder.attribute55;
        this.attribute56 = builder.attribute56;
        this.attribute57 = builder.attribute57;
        this.attribute58 = builder.attribute58;
        this.attribute59 = builder.attribute59;
        this.attribute60 = builder.attribute60;
        this.attribute61 = builder.attribute61;
        this.attribute62 = builder.attribute62;
        this.attribute63 = builder.attribute63;
        this.attribute64 = builder.attribute64;
        this.attribute65 = builder.attribute65;
        this.attribute66 = builder.attribute66;
        this.attribute67 = builder.attribute67;
        this.attribute68 = builder.attribute68;
        this.attribute69 = builder.attribute69;
        this.attribute70 = builder.attribute70;
        this.attribute71 = builder.attribute71;
        this.attribute72 = builder.attribute72;
        this.attribute73 = builder.attribute73;
        this.attribute74 = builder.attribute74;
        this.attribute75 = builder.attribute75;
        this.attribute76 = builder.attribute76;
        this.attribute77 = builder.attribute77;
        this.attribute78 = builder.attribute78;
        this.attribute79 = builder.attribute79;
        this.attribute80 = builder.attribute80;
        this.attribute81 = builder.attribute81;
        this.attribute82 = builder.attribute82;
        this.attribute83 = builder.attribute83;
        this.attribute84 = builder.attribute84;
        this.attribute85 = builder.attribute85;
        this.attribute86 = builder.attribute86;
        this.attribute87 = builder.attribute87;
        this.attribute88 = builder.attribute88;
        this.attribute89 = builder.attribute89;
        this.attribute90 = builder.attribute90;
        this.attribute91 = builder.attribute91;
        this.attribute92 = builder.attribute92;
        this.attribute93 = builder.attribute93;
        this.attribute94 = builder.attribute94;
        this.attribute95 = builder.attribute95;
        this.attribute96 = builder.attribute96;
        this.attribute97 = builder.attribute97;
        this.attribute98 = builder.attribute98;
        this.attribute99 = builder.attribute99;
        this.attribute100 = builder.attribute100;
        this.attribute101 = builder.attribute101;
        this.attribute102 = builder.attribute102;
        this.attribute103 = builder.attribute103;
        this.attribute104 = builder.attribute104;
        this.attribute105 = builder.attribute105;
        this.attribute106 = builder.attribute106;
        this.attribute107 = builder.attribute107;
        this.attribute108 = builder.attribute108;
        this.attribute109 = builder.attribute109;
        this.attribute110 = builder.attribute110;
        this.attribute111 = builder.attribute111;
        this.attribute112 = builder.attribute112;
        this.attribute113 = builder.attribute113;
        this.attribute114 = builder.attribute114;
        this.attribute115 = builder.attribute115;
        this.attribute116 = builder.attribute116;
        this.attribute117 = builder.attribute117;
        this.attribute118 = builder.attribute118;
        this.attribute119 = builder.attribute119;
        this.attribute120 = builder.attribute120;
        this.attribute121 = builder.attribute121;
        this.attribute122 = builder.attribute122;
        this.attribute123 = builder.attribute123;
        this.attribute124 = builder.attribute124;
        this.attribute125 = builder.attribute125;
        this.attribute126 = builder.attribute126;
        this.attribute127 = builder.attribute127;
        this.attribute128 = builder.attribute128;
        this.attribute129 = builder.attribute129;
        this.attribute130 = builder.attribute130;
        this.attribute131 = builder.attribute131;
        this.attribute132 = builder.attribute132;
        this.attribute133 = builder.attribute133;
        this.attribute134 = builder.attribute134;
        this.attribute135 = builder.attribute135;
        this.attribute136 = builder.attribute136;
        this.attribute137 = builder.attribute137;
        this.attribute138 = builder.attribute138;
        this.attribute139 = builder.attribute139;
        this.attribute140 = builder.attribute140;
        this.attribute141 = builder.attribute141;
        this.attribute142 = builder.attribute142;
        this.attribute143 = builder.attribute143;
        this.attribute144 = builder.attribute144;
        this.attribute145 = builder.attribute145;
        this.attribute146 = builder.attribute146;
        this.attribute147 = builder.attribute147;
        this.attribute148 = builder.attribute148;
        this.attribute149 = builder.attribute149;
        this.attribute150 = builder.attribute150;
        this.attribute151 = builder.attribute151;
        this.attribute152 = builder.attribute152;
        this.attribute153 = builder.attribute153;
        this.attribute154 = builder.attribute154;
        this.attribute155 = builder.attribute155;
        this.attribute156 = builder.attribute156;
        this.attribute157 = builder.attribute157;
        this.attribute158 = builder.attribute158;
        this.attribute159 = builder.attribute159;
        this.attribute160 = builder.attribute160;
        this.attribute161 = builder.attribute161;
        this.attribute162 = builder.attribute162;
        this.attribute163 = builder.attribute163;
        this.attribute164 = builder.attribute164;
        this.attribute165 = builder.attribute165;
        this.attribute166 = builder.attribute166;
        this.attribute167 = builder.attribute167;
        this.attribute168 = builder.attribute168;
        this.attribute169 = builder.attribute169;
        this.attribute170 = builder.attribute170;
        this.attribute171 = builder.attribute171;
        this.attribute172 = builder.attribute172;
        this.attribute173 = builder.attribute173;
        this.attribute174 = builder.attribute174;
        this.attribute175 = builder.attribute175;
        this.attribute176 = builder.attribute176;
        this.attribute177 = builder.attribute177;
        this.attribute178 = builder.attribute178;
        this.attribute179 = builder.attribute179;
        this.attribute180 = builder.attribute180;
        this.attribute181 = builder.attribute181;
        this.attribute182 = builder.attribute182;
        this.attribute183 = builder.attribute183;
        this.attribute184 = builder.attribute184;
        this.attribute185 = builder.attribute185;
        this.attribute186 = builder.attribute186;
        this.attribute187 = builder.attribute187;
        this.attribute188 = builder.attribute188;
        this.attribute189 = builder.attribute189;
        this.attribute190 = builder.attribute190;
        this.attribute191 = builder.attribute191;
        this.attribute192 = builder.attribute192;
        this.attribute193 = builder.attribute193;
        this.attribute194 = builder.attribute194;
        this.attribute195 = builder.attribute195;
        this.attribute196 = builder.attribute196;
        this.attribute197 = builder.attribute197;
        this.attribute198 = builder.attribute198;
        this.attribute199 = builder.attribute199;
        this.attribute200 = builder.attribute200;
        this.attribute201 = builder.attribute201;
        this.attribute202 = builder.attribute202;
        this.attribute203 = builder.attribute203;
        this.attribute204 = builder.attribute204;
        this.attribute205 = builder.attribute205;
        this.attribute206 = builder.attribute206;
        this.attribute207 = builder.attribute207;
        this.attribute208 = builder.attribute208;
        this.attribute209 = builder.attribute209;
        this.attribute210 = builder.attribute210;
        this.attribute211 = builder.attribute211;
        this.attribute212 = builder.attribute212;
        this.attribute213 = builder.attribute213;
        this.attribute214 = builder.attribute214;
        this.attribute215 = builder.attribute215;
        this.attribute216 = builder.attribute216;
        this.attribute217 = builder.attribute217;
        this.attribute218 = builder.attribute218;
        this.attribute219 = builder.attribute219;
        this.attribute220 = builder.attribute220;
        this.attribute221 = builder.attribute221;
        this.attribute222 = builder.attribute222;
        this.attribute223 = builder.attribute223;
        this.attribute224 = builder.attribute224;
        this.attribute225 = builder.attribute225;
        this.attribute226 = builder.attribute226;
        this.attribute227 = builder.attribute227;
        this.attribute228 = builder.attribute228;
        this.attribute229 = builder.attribute229;
        this.attribute230 = builder.attribute230;
        this.attribute231 = builder.attribute231;
        this.attribute232 = builder.attribute232;
        this.attribute233 = builder.attribute233;
        this.attribute234 = builder.attribute234;
        this.attribute235 = builder.attribute235;
        this.attribute236 = builder.attribute236;
        this.attribute237 = builder.attribute237;
        this.attribute238 = builder.attribute238;
        this.attribute239 = builder.attribute239;
        this.attribute240 = builder.attribute240;
        this.attribute241 = builder.attribute241;
        this.attribute242 = builder.attribute242;
        this.attribute243 = builder.attribute243;
        this.attribute244 = builder.attribute244;
        this.attribute245 = builder.attribute245;
        this.attribute246 = builder.attribute246;
        this.attribute247 = builder.attribute247;
        this.attribute248 = builder.attribute248;
        this.attribute249 = builder.attribute249;
        this.attribute250 = builder.attribute250;
        this.attribute251 = builder.attribute251;
        this.attribute252 = builder.attribute252;
        this.attribute253 = builder.attribute253;
        this.attribute254 = builder.attribute254;
        this.attribute255 = builder.attribute255;
        this.attribute256 = builder.attribute256;
        this.attribute257 = builder.attribute257;
        this.attribute258 = builder.attribute258;
        this.attribute259 = builder.attribute259;
        this.attribute260 = builder.attribute260;
        this.attribute261 = builder.attribute261;
        this.attribute262 = builder.attribute262;
        this.attribute263 = builder.attribute263;
        this.attribute264 = builder.attribute264;
        this.attribute265 = builder.attribute265;
        this.attribute266 = builder.attribute266;
        this.attribute267 = builder.attribute267;
        this.attribute268 = builder.attribute268;
        this.attribute269 = builder.attribute269;
        this.attribute270 = builder.attribute270;
        this.attribute271 = builder.attribute271;
        this.attribute272 = builder.attribute272;
        this.attribute273 = builder.attribute273;
        this.attribute274 = builder.attribute274;
        this.attribute275 = builder.attribute275;
        this.attribute276 = builder.attribute276;
        this.attribute277 = builder.attribute277;
        this.attribute278 = builder.attribute278;
        this.attribute279 = builder.attribute279;
        this.attribute280 = builder.attribute280;
        this.attribute281 = builder.attribute281;
        this.attribute282 = builder.attribute282;
        this.attribute283 = builder.attribute283;
        this.attribute284 = builder.attribute284;
        this.attribute285 = builder.attribute285;
        this.attribute286 = builder.attribute286;
        this.attribute287 = builder.attribute287;
        this.attribute288 = builder.attribute288;
        this.attribute289 = builder.attribute289;
        this.attribute290 = builder.attribute290;
        this.attribute291 = builder.attribute291;
        this.attribute292 = builder.attribute292;
        this.attribute293 = builder.attribute293;
        this.attribute294 = builder.attribute294;
        this.attribute295 = builder.attribute295;
        this.attribute296 = builder.attribute296;
        this.attribute297 = builder.attribute297;
        this.attribute298 = builder.attribute298;
        this.attribute299 = builder.attribute299;
        this.attribute300 = builder.attribute300;
        this.attribute301 = builder.attribute301;
        this.attribute302 = builder.attribute302;
        this.attribute303 = builder.attribute303;
        this.attribute304 = builder.attribute304;
        this.attribute305 = builder.attribute305;
        this.attribute306 = builder.attribute306;
        this.attribute307 = builder.attribute307;
        this.attribute308 = builder.attribute308;
        this.attribute309 = builder.attribute309;
        this.attribute310 = builder.attribute310;
        this.attribute311 = builder.attribute311;
        this.attribute312 = builder.attribute312;
        this.attribute313 = builder.attribute313;
        this.attribute314 = builder.attribute314;
        this.attribute315 = builder.attribute315;
        this.attribute316 = builder.attribute316;
        this.attribute317 = builder.attribute317;
        this.attribute318 = builder.attribute318;
        this.attribute319 = builder.attribute319;
        this.attribute320 = builder.attribute320;
        this.attribute321 = builder.attribute321;
        this.attribute322 = builder.attribute322;
        this.attribute323 = builder.attribute323;
        this.attribute324 = builder.attribute324;
        this.attribute325 = builder.attribute325;
        this.attribute326 = builder.attribute326;
        this.attribute327 = builder.attribute327;
        this.attribute328 = builder.attribute328;
        this.attribute329 = builder.attribute329;
        this.attribute330 = builder.attribute330;
        this.attribute331 = builder.attribute331;
        this.attribute332 = builder.attribute332;
        this.attribute333 = builder.attribute333;
        this.attribute334 = builder.attribute334;
        this.attribute335 = builder.attribute335;
        this.attribute336 = builder.attribute336;
        this.attribute337 = builder.attribute337;
        this.attribute338 = builder.attribute338;
        this.attribute339 = builder.attribute339;
        this.attribute340 = builder.attribute340;
        this.attribute341 = builder.attribute341;
        this.attribute342 = builder.attribute342;
        this.attribute343 = builder.attribute343;
        this.attribute344 = builder.attribute344;
        this.attribute345 = builder.attribute345;
        this.attribute346 = builder.attribute346;
        this.attribute347 = builder.attribute347;
        this.attribute348 = builder.attribute348;
        this.attribute349 = builder.attribute349;
        this.attribute350 = builder.attribute350;
        this.attribute351 = builder.attribute351;
        this.attribute352 = builder.attribute352;
        this.attribute353 = builder.attribute353;
        this.attribute354 = builder.attribute354;
        this.attribute355 = builder.attribute355;
        this.attribute356 = builder.attribute356;
        this.attribute357 = builder.attribute357;
        this.attribute358 = builder.attribute358;
        this.attribute359 = builder.attribute359;
        this.attribute360 = builder.attribute360;
        this.attribute361 = builder.attribute361;
        this.attribute362 = builder.attribute362;
        this.attribute363 = builder.attribute363;
        this.attribute364 = builder.attribute364;
        this.attribute365 = builder.attribute365;
        this.attribute366 = builder.attribute366;
        this.attribute367 = builder.attribute367;
        this.attribute368 = builder.attribute368;
        this.attribute369 = builder.attribute369;
        this.attribute370 = builder.attribute370;
        this.attribute371 = builder.attribute371;
        this.attribute372 = builder.attribute372;
        this.attribute373 = builder.attribute373;
        this.attribute374 = builder.attribute374;
        this.attribute375 = builder.attribute375;
        this.attribute376 = builder.attribute376;
        this.attribute377 = builder.attribute377;
        this.attribute378 = builder.attribute378;
        this.attribute379 = builder.attribute379;
        this.attribute380 = builder.attribute380;
        this.attribute381 = builder.attribute381;
        this.attribute382 = builder.attribute382;
        this.attribute383 = builder.attribute383;
        this.attribute384 = builder.attribute384;
        this.attribute385 = builder.attribute385;
        this.attribute386 = builder.attribute386;
        this.attribute387 = builder.attribute387;
        this.attribute388 = builder.attribute388;
        this.attribute389 = builder.attribute389;
        this.attribute390 = builder.attribute390;
        this.attribute391 = builder.attribute391;
        this.attribute392 = builder.attribute392;
        this.attribute393 = builder.attribute393;
        this.attribute394 = builder.attribute394;
        this.attribute395 = builder.attribute395;
        this.attribute396 = builder.attribute396;
        this.attribute397 = builder.attribute397;
        this.attribute398 = builder.attribute398;
        this.attribute399 = builder.attribute399;
        this.attribute400 = builder.attribute400;
        this.attribute401 = builder.attribute401;
        this.attribute402 = builder.attribute402;
        this.attribute403 = builder.attribute403;
        this.attribute404 = builder.attribute404;
        this.attribute405 = builder.attribute405;
        this.attribute406 = builder.attribute406;
        this.attribute407 = builder.attribute407;
        this.attribute408 = builder.attribute408;
        this.attribute409 = builder.attribute409;
        this.attribute410 = builder.attribute410;
        this.attribute411 = builder.attribute411;
        this.attribute412 = builder.attribute412;
        this.attribute413 = builder.attribute413;
        this.attribute414 = builder.attribute414;
        this.attribute415 = builder.attribute415;
        this.attribute416 = builder.attribute416;
        this.attribute417 = builder.attribute417;
        this.attribute418 = builder.attribute418;
        this.attribute419 = builder.attribute419;
        this.attribute420 = builder.attribute420;
        this.attribute421 = builder.attribute421;
        this.attribute422 = builder.attribute422;
        this.attribute423 = builder.attribute423;
        this.attribute424 = builder.attribute424;
        this.attribute425 = builder.attribute425;
        this.attribute426 = builder.attribute426;
        this.attribute427 = builder.attribute427;
        this.attribute428 = builder.attribute428;
        this.attribute429 = builder.attribute429;
        this.attribute430 = builder.attribute430;
        this.attribute431 = builder.attribute431;
        this.attribute432 = builder.attribute432;
        this.attribute433 = builder.attribute433;
        this.attribute434 = builder.attribute434;
        this.attribute435 = builder.attribute435;
        this.attribute436 = builder.attribute436;
        this.attribute437 = builder.attribute437;
        this.attribute438 = builder.attribute438;
        this.attribute439 = builder.attribute439;
        this.attribute440 = builder.attribute440;
        this.attribute441 = builder.attribute441;
        this.attribute442 = builder.attribute442;
        this.attribute443 = builder.attribute443;
        this.attribute444 = builder.attribute444;
        this.attribute445 = builder.attribute445;
        this.attribute446 = builder.attribute446;
        this.attribute447 = builder.attribute447;
        this.attribute448 = builder.attribute448;
        this.attribute449 = builder.attribute449;
        this.attribute450 = builder.attribute450;
        this.attribute451 = builder.attribute451;
        this.attribute452 = builder.attribute452;
        this.attribute453 = builder.attribute453;
        this.attribute454 = builder.attribute454;
        this.attribute455 = builder.attribute455;
        this.attribute456 = builder.attribute456;
        this.attribute457 = builder.attribute457;
        this.attribute458 = builder.attribute458;
        this.attribute459 = builder.attribute459;
        this.attribute460 = builder.attribute460;
        this.attribute461 = builder.attribute461;
        this.attribute462 = builder.attribute462;
        this.attribute463 = builder.attribute463;
        this.attribute464 = builder.attribute464;
        this.attribute465 = builder.attribute465;
        this.attribute466 = builder.attribute466;
        this.attribute467 = builder.attribute467;
        this.attribute468 = builder.attribute468;
        this.attribute469 = builder.attribute469;
        this.attribute470 = builder.attribute470;
        this.attribute471 = builder.attribute471;
        this.attribute472 = builder.attribute472;
        this.attribute473 = builder.attribute473;
        this.attribute474 = builder.attribute474;
        this.attribute475 = builder.attribute475;
        this.attribute476 = builder.attribute476;
        this.attribute477 = builder.attribute477;
        this.attribute478 = builder.attribute478;
        this.attribute479 = builder.attribute479;
        this.attribute480 = builder.attribute480;
        this.attribute481 = builder.attribute481;
        this.attribute482 = builder.attribute482;
        this.attribute483 = builder.attribute483;
        this.attribute484 = builder.attribute484;
        this.attribute485 = builder.attribute485;
        this.attribute486 = builder.attribute486;
        this.attribute487 = builder.attribute487;
        this.attribute488 = builder.attribute488;
        this.attribute489 = builder.attribute489;
        this.attribute490 = builder.attribute490;
        this.attribute491 = builder.attribute491;
        this.attribute492 = builder.attribute492;
        this.attribute493 = builder.attribute493;
        this.attribute494 = builder.attribute494;
        this.attribute495 = builder.attribute495;
        this.attribute496 = builder.attribute496;
        this.attribute497 = builder.attribute497;
        this.attribute498 = builder.attribute498;
        this.attribute499 = builder.attribute499;
        this.attribute500 = builder.attribute500;
    }

}
