<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://www.elrorio.com/creator/galileo" prefix="g" %>
<html>
<head>
<title>Map</title>
<script type="text/javascript">
function markerClicked(name, point) { document.getElementById("markerLog").innerHTML = name + " clicked at " + point; }
function placesLoaded(data, status) {
    var places = new DOMParser().parseFromString(data, "text/xml").getElementsByTagName("place"), names = [];
    for (var i = 0; i < places.length; i++) names.push(places[i].getAttribute("name"));
    document.getElementById("xmlLog").innerHTML = "Places: " + names.join(", ");
}
</script>
</head>
<body>
<f:view>
<%-- a polyline and a marker kept by bean name, then placed on the map --%>
<g:gPolyline beanName="route" points="-22.97,-43.18;-22.95,-43.2;-22.92,-43.22" color="'#cc0000'" weight="4" opacity="0.8"/>
<g:gMarker beanName="hillMarker" name="hill" markerX="-22.95" markerY="-43.2" iconName="flag">
    <g:gEventHandler eventName="click" eventHandler="function(point) { markerClicked('Hill', point); }"/>
</g:gMarker>
<g:gMaps id="map" varName="rio" key="example" style="width:500px;height:350px" centerX="-22.95" centerY="-43.2"
        zoom="11" mapType="G_NORMAL_MAP" doubleClickZoomEnable="true">
    <g:gControl type="LARGE_MAP_CONTROL"/>
    <g:gControl type="MAP_TYPE_CONTROL"/>
    <g:gControl type="SCALE_CONTROL" position="BOTTOM_RIGHT" sizeX="10" sizeY="20"/>
    <g:gIcon name="flag" image="../galileo/images/submenuIcon.gif" iconSizeX="20" iconSizeY="34"
            iconAnchorX="10" iconAnchorY="34" infoWindowAnchorX="10" infoWindowAnchorY="0"/>
    <g:gPolyline beanName="route"/>
    <g:gMarker name="beach" markerX="-22.97" markerY="-43.18">
        <g:gEventHandler eventName="click" eventHandler="function(point) { markerClicked('Beach', point); }"/>
        <g:gInfoWindow><b>Copacabana</b> beach</g:gInfoWindow>
    </g:gMarker>
    <g:gMarker beanName="hillMarker"/>
    <g:gXmlHandler fileName="gmaps-places.xml" fileHandler="placesLoaded"/>
    <g:gEventHandler eventName="dblclick" eventHandler="function(overlay, point) { document.getElementById('zoomLog').innerHTML = 'Zoomed in at ' + point; }"/>
</g:gMaps>
<p><span id="markerLog"></span></p>
<p><span id="xmlLog"></span></p>
<p><span id="zoomLog"></span></p>
</f:view>
</body>
</html>
