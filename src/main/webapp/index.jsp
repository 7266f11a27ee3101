<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>Component examples</title></head>
<body>
<h1>Component examples</h1>
<ul>
    <li><a href="examples/container.faces">Container and layouts</a></li>
    <li><a href="examples/dialogs.faces">Spinner, time picker and dialogs</a></li>
    <li><a href="examples/flexmenu.faces">Flex menu</a></li>
    <li><a href="examples/menu.faces">Menu bar</a></li>
    <li><a href="examples/toolbar.faces">Toolbar</a></li>
    <li><a href="examples/tabbedpanel.faces">Tabbed panel</a></li>
    <li><a href="examples/panelbar.faces">Panel bar</a></li>
    <li><a href="examples/popupwindow.faces">Popup window</a></li>
    <li><a href="examples/dragarea.faces">Drag area</a></li>
    <li><a href="examples/tree.faces">Tree</a></li>
    <li><a href="examples/calendar.faces">Calendar</a></li>
    <li><a href="examples/table.faces">Table</a></li>
    <li><a href="examples/duallist.faces">Dual list</a></li>
    <li><a href="examples/upload.faces">File upload</a></li>
    <li><a href="examples/htmleditor.faces">HTML editor</a></li>
    <li><a href="examples/gmaps.faces">Map</a></li>
    <li><a href="examples/flowchart.faces">Flow chart</a></li>
    <li><a href="examples/tabletags.faces">Table built from tags</a></li>
    <li><a href="examples/treetable.faces">Tree table</a></li>
    <li><a href="examples/progressbar.faces">Progress bar</a></li>
    <li><a href="examples/chart.faces">Chart</a></li>
</ul>
</body>
</html>
